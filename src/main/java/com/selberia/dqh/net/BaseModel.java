package com.selberia.dqh.net;

/**
 * Reply of every app server call: code 1 is success, 0 a refusal whose msg is shown, and 1000 to
 * 1003 an expired login (see CustomConsumer).
 */
public class BaseModel<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        // Any code other than 1 counts as failure. A reply with no code parses as 0, the refusal
        // code.
        return code == 1;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
