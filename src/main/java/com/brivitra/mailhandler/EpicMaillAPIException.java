/*
 * Checked exception with a text message, thrown by MailHandler.sendMail on failure or unsupported
 * bank code.
 */
package com.brivitra.mailhandler;

public class EpicMaillAPIException extends Exception {

    public EpicMaillAPIException(String message) {
        super(message);
    }
    
}
