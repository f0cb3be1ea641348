// Stand-in for the EaseMob 2.x chat SDK: a text body.
package com.easemob.chat;

public class TextMessageBody extends MessageBody {
    public TextMessageBody(String message) {
    }
}
