/*
 * Mutable holder for one mail: sender, a single recipient or a recipient array, subject, HTML body
 * and a debug flag. The caller fills it and passes it to MailHandler.sendMail, as SendMail and the
 * tests do. No field is required by this class, so unset fields stay null.
 */
package com.brivitra.mailhandler;

import javax.mail.internet.InternetAddress;

/**
 * Data of a mail sent by MailHandler
 *
 */
public class APIMailData {

    private String from;
    private String to;
    // when set, overrides the single recipient
    private InternetAddress[] reciptions;
    private String subject;
    // html message of the mail
    private String message;
    /**
     * Defaults to false.
     */
    private boolean debug;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public InternetAddress[] getReciptions() {
        return reciptions;
    }

    /**
     * Stores the caller's array itself, so later changes to that array change this mail's
     * recipients.
     */
    public void setReciptions(InternetAddress[] reciptions) {
        this.reciptions = reciptions;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

}
