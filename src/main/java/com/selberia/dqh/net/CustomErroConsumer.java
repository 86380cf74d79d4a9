package com.selberia.dqh.net;

import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

/**
 * Error side of an API subscription: a failed request reaches failure with the HTTP status, or -1
 * when no reply came.
 */
public abstract class CustomErroConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // Only HttpException carries a status. Timeouts, lost connections and bodies Gson can't
        // parse all arrive as -1.
        failure(throwable instanceof HttpException ? ((HttpException) throwable).code() : -1);
    }

    public abstract void failure(int code);
}
