/*
 * Carries a checkbox answer, a radio answer and a numeric sn, all set once in the constructor and
 * read through getters; there are no setters.
 */
package com.garsalix.drivertransport.utils;

public class MessageEventTest {
    private String checkboxopition;

    private long sn;
    private String radioopition;

    public MessageEventTest(String checkboxopition, long sn, String radioopition) {
        this.checkboxopition = checkboxopition;

        this.sn = sn;
        this.radioopition = radioopition;
    }

    public String getCheckboxopition() {
        return checkboxopition;
    }



    public String getRadioopition() {
        return radioopition;
    }

    public long getSn() {
        return sn;
    }
}
