package com.brivitra.smshandler;

/**
 * Exception handling class for SMS grateway
 * 
 */
public class EpicSmsAPIException extends Exception{

    /**
     * Only a message is carried; no underlying cause is attached.
     */
    public EpicSmsAPIException(String message) {
        super(message);
    }
    
}
