/*
 * Carries checkbox, radio and edit-text answers with an sn value, all set once in the constructor
 * and read through getters; the constructor's tag argument has no matching field or getter.
 */
package com.garsalix.drivertransport.utils;

public class MessageEventTest2 {
    private String checkboxopition;

    private long sn;
    private String radioopition;
    private String editoption;
    public MessageEventTest2(int tag, String checkboxopition, long sn, String radioopition,String editoption) {
        this.checkboxopition = checkboxopition;

        this.sn = sn;
        this.radioopition = radioopition;
        this.editoption = editoption;
    }

    public String getCheckboxopition() {
        return checkboxopition;
    }

    public String getEditoption() {
        return editoption;
    }

    public String getRadioopition() {
        return radioopition;
    }

    public long getSn() {
        return sn;
    }
}
