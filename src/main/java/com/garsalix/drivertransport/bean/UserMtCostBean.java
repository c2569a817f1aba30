/*
 * Wraps one boolean result, which reads false until setResult is called with true.
 */
package com.garsalix.drivertransport.bean;

public class UserMtCostBean {

    private boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
