/*
 * Mutable bean with three independently settable properties: the testIntro and xh strings, and a
 * checked flag that defaults to false.
 */
package com.selberia.dqh.models;

public class AnswerModel {
    private String testIntro;
    private String xh;
    private boolean checked;

public String getTestIntro() {
    return testIntro;
}

public void setTestIntro(String testIntro) {
    this.testIntro = testIntro;
}

public String getXh() {
    return xh;
}

public void setXh(String xh) {
    this.xh = xh;
}

public boolean isChecked() {
    return checked;
}

public void setChecked(boolean checked) {
    this.checked = checked;
}
}
