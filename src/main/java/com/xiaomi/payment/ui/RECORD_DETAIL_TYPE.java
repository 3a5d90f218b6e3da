/*
 * Maps the integer "payment_detail_type" extra to a record kind: 0 gives recharge, 1 gives trade,
 * and every other value gives null.
 */
package com.xiaomi.payment.ui;

enum RECORD_DETAIL_TYPE
{
    recharge, trade;
    
    public static RECORD_DETAIL_TYPE fromInt(int i){
        
        RECORD_DETAIL_TYPE Record_detail_type = null;
        switch(i){
        case 1 :
            Record_detail_type = trade;
            break;
        case 0 : 
            Record_detail_type = recharge;
            break;
        default:
            break;
        }
        return Record_detail_type;
    }
}
