package com.brivitra.smshandler;

/**
 * Data of an sms sent by SMSHandler
 * 
 */
public class APISmsData {

}
