/*
 * Watches incoming SMS broadcasts and pulls a verification code from messages sent by the number
 * given to setPhoneNum. onReceive splits the pdus extra into individual messages and filters them
 * by sender. getCode then searches the body for a six-digit code, or else a four-digit one, copies
 * it to the clipboard and shows a toast. Until setPhoneNum is called, every message is skipped.
 */
package com.selberia.dqh.receivers;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;
import android.util.Log;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description: SMS Receiver
 */

public class SMSBroadcastReceiver extends BroadcastReceiver {

    public static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED"; //短信广播

    private static MessageListener mMessageListener;


    /**
     * Compared with getOriginatingAddress by exact string equality, so a leading +86 on one side
     * but not the other fails the match.
     */
    private String phoneNum;        // 发件人号码

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("test", intent.getAction());

        if (intent.getAction().equals(SMS_RECEIVED_ACTION)) {              //这一句必须要设置正确，这是短信的中转站
            // A long SMS can arrive as several PDUs, and each is searched on its own, so a code
            // split across two parts is not found.
            Object[] pdus = (Object[]) intent.getExtras().get("pdus");     //pdus存放的就是短信内容对象，有多少条短信就有多少个
            for (Object pdu : pdus) {
                byte[] data = (byte[]) pdu;                                //将得到的pdu对象一个个的转换为二进制数据就OK了
                SmsMessage message = SmsMessage.createFromPdu(data);       //short message service message
                String sender = message.getOriginatingAddress();           //获取短信的发送者
                // Only the set sender's messages are read for a code.
                if (phoneNum == null || !phoneNum.equals(sender)) {
                    continue;
                }
                String smsBody = message.getMessageBody();
                getCode(context, smsBody);
            }
        }
    }


    /**
     * The six-digit pattern matches the first six-digit run anywhere, even inside a longer number:
     * in "code 12345678" it yields 123456. The four-digit search is consulted only when no
     * six-digit run exists, so "code 4821" yields 4821.
     */
    private void getCode(Context context, String msg) {
        ClipboardManager ClipMgr = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);

        // 先找6位验证码，找不到再找4位
        Pattern p = Pattern.compile("(\\d{6})");
        Matcher matcher = p.matcher(msg);
        Pattern p2 = Pattern.compile("(\\d{4})");
        Matcher matcher2 = p2.matcher(msg);
        if (matcher.find()) {
            String ID_RecCode = matcher.group(0);
            ClipData mClipData = ClipData.newPlainText("Label", ID_RecCode);
            // Replaces whatever clip is currently on the clipboard.
            ClipMgr.setPrimaryClip(mClipData);
            Toast.makeText(context, "验证码复制成功", Toast.LENGTH_SHORT).show();
            Log.d("smsReceiver", "onReceive:\u00a0" + "验证码复制成功");
        } else if (matcher2.find()) {
            String ID_RecCode = matcher2.group(0);
            ClipData mClipData = ClipData.newPlainText("Label", ID_RecCode);
            ClipMgr.setPrimaryClip(mClipData);
            Toast.makeText(context, "验证码复制成功", Toast.LENGTH_SHORT).show();
            Log.d("smsReceiver", "onReceive:\u00a0" + "验证码复制成功");
        } else {
            // When no code is found, only a log line is written and no toast is shown.
            Log.d("smsReceiver", "onReceive:\u00a0未检测到验证码");
        }
    }


    public void setOnReceivedMessageListener(MessageListener messageListener) {
        SMSBroadcastReceiver.mMessageListener = messageListener;
    }

    public interface MessageListener {
        //获取内容的方法
        public void onReceived(String message);
    }


}
