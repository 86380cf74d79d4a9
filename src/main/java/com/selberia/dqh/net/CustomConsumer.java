/*
 * Base RxJava Consumer for server responses. accept casts the response to BaseModel; for codes
 * 1000 to 1003 it clears the stored user, logs out of EMClient and opens LoginActivity instead of
 * calling responseSuccess. Every other code reaches responseSuccess first, and then the server
 * message is toasted when the code is 0. The int constructor argument picks the mode, and mode 3
 * bypasses all of this.
 */
package com.selberia.dqh.net;

import android.content.Intent;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.activities.LoginActivity;
import com.selberia.dqh.utils.PreferenceHelper;

import io.reactivex.functions.Consumer;

public abstract class CustomConsumer<T> implements Consumer<T> {
    private int isToast = 1;//0不显示msg,1显示msg , 3 不处理直接响应成功


    public CustomConsumer() {

    }

    public CustomConsumer(int isToast) {
        this.isToast = isToast;
    }



    @Override
    public void accept(T response) throws Exception {
        // Mode 3 skips the BaseModel cast, so it is the only mode that works for results that are
        // not a BaseModel, such as download's ResponseBody.
        if(isToast==3){
            responseSuccess(response);
            return;
        }
        BaseModel model = (BaseModel) response;
        if (model.getCode() == 1000 || model.getCode() == 1001||model.getCode() == 1003||model.getCode()==1002) {
            // LoginActivity.loginCode acts as a one-shot guard. When several requests fail at
            // once, only the first one clears the session and opens login; the others just return.
            // The next successful login sets it back to 0.
            if (LoginActivity.loginCode == 0) {
                LoginActivity.loginCode = 1;
                Toast.makeText(DqhApplication.getContext(), model.getMsg(), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(DqhApplication.getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                DqhApplication.setUserInfo(null);
                PreferenceHelper.clean("User");

                EMClient.getInstance().logout(true);
                DqhApplication.hxLoginedState = false;
                DqhApplication.getContext().startActivity(intent);
            }
            return;
        }
        responseSuccess(response);
        // Mode 0 only silences the toast; any other value, including the default 1, toasts msg
        // when the code is 0.
        if (isToast == 0)
            return;
        if (model.getCode() == 0) {
            Toast.makeText(DqhApplication.getContext(), model.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    public abstract void responseSuccess(T model);

}
