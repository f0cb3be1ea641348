// Stand-in for the EaseMob 2.x chat SDK: the body of a message.
package com.easemob.chat;

public abstract class MessageBody {
}
