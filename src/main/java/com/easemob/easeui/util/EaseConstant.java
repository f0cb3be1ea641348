/*
 * Keys for message attributes that name an expression id and mark whether it is big.
 */
package com.easemob.easeui.util;

public class EaseConstant {
    //message attr
    public static final String MESSAGE_ATTR_EXPRESSION_ID = "em_expression_id";
    public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION = "em_is_big_expression";
}
