package com.brivitra.mailhandler;

import com.sun.mail.util.MailSSLSocketFactory;

import java.security.GeneralSecurityException;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class MailHandler {

    //hold the url of api => for mail send [null when the handler is set up for smtp]
    private String URL;
    private String HOST;
    private String USERNAME;
    private String PASSWORD;
    private int PORT;
    private final int BANK_CODE;
    /**
     * Single shared instance; whichever init call runs first fixes its settings.
     */
    private static MailHandler mailHandler;

    /**
     * Constructing the class, when creating new MailHandler for handling smtp
     * mails
     *
     * @param USERNAME user name for email which we are using for send out mails
     * @param HOST host of smtp server
     * @param PASSWORD password of email
     * @param PORT PORT number of smpt server
     * @param BANK_CODE Bank code, 0 selects sending through smtp
     */
    private MailHandler(String USERNAME, String HOST, String PASSWORD, int PORT, int BANK_CODE) {
        this.USERNAME = USERNAME;
        this.HOST = HOST;
        this.PASSWORD = PASSWORD;
        this.PORT = PORT;
        this.BANK_CODE = BANK_CODE;
    }

    /**
     * Constructing the class, when creating new MailHandler for handling API
     * mails
     *
     * @param URL url of the mail api
     * @param BANK_CODE Bank code
     */
    private MailHandler(String URL, int BANK_CODE) {

        // HOST, USERNAME and PASSWORD stay null and PORT stays 0 on this path.
        this.URL = URL;
        this.BANK_CODE = BANK_CODE;
    }

    /**
     * Creating and registering the MailHandler
     *
     * @param host host of smtp server
     * @param userName user name for the email which we are using for send out
     * mails
     * @param port port number of smpt server
     * @param password password for the email
     * @param bankCode Bank code, 0 selects sending through smtp
     */
    public static void init(String host, String userName, String password, int port, int bankCode) {
        // Later init calls are ignored, even with different settings.
        if (mailHandler == null) {
            mailHandler = new MailHandler(userName, host, password, port, bankCode);
        }

    }

    public static void init(String url, int bankCode) {
        if (mailHandler == null) {
            mailHandler = new MailHandler(url, bankCode);
        }
    }

    /**
     * Send mail to client
     *
     * @param mailData sender, recipients, subject and html message of the mail
     * @return true when the mail was sent
     * @throws EpicMaillAPIException when sending fails or the bank code is not
     * supported
     */
    public static boolean sendMail(APIMailData mailData)
            throws EpicMaillAPIException {

        // init must run first; before that mailHandler is null and this line throws
        // NullPointerException. Only bank code 0 is handled.
        if (mailHandler.BANK_CODE == 0) {
            try {

                // These puts change the JVM-wide system properties, so everything else in the
                // process sees them.
                Properties props = System.getProperties();
                props.put("mail.host", mailHandler.HOST);
                props.put("mail.transport.protocol", "smtp");
                props.put("mail.smtp.auth", "true");
                props.put("mail.smtp.starttls.enable", "true");

                MailSSLSocketFactory sf = new MailSSLSocketFactory();
                sf.setTrustAllHosts(false);
                props.put("mail.smtp.ssl.socketFactory", sf);

                // getDefaultInstance returns one process-wide session, and the properties from the
                // first call stick for later calls.
                Session mailSession = Session.getDefaultInstance(props, null);
                System.out.println(mailSession);
                if (mailData.isDebug()) {
                    mailSession.setDebug(mailData.isDebug());

                }

                Message msg = new MimeMessage(mailSession);

                msg.setFrom(new InternetAddress(mailData.getFrom()));
                InternetAddress[] address = null;
               
                if (mailData.getTo() != null) {
                    address = new InternetAddress[]{new InternetAddress(mailData.getTo())};
                }

                // a recipient list overrides the single recipient
                if (mailData.getReciptions() != null) {
                    address = mailData.getReciptions();
                }
                // At least one of getTo or getReciptions must be non-null, else address is null
                // here and the loop throws NullPointerException.
                for (InternetAddress addres : address) {
                    System.out.println(addres.getAddress());
                }
                msg.setRecipients(Message.RecipientType.TO, address);
                
               
                msg.setSubject(mailData.getSubject());
                msg.setContent(mailData.getMessage(), "text/html");

                Transport transport = mailSession.getTransport("smtp");

                // Host, port and credentials are passed explicitly, so the port from init is the
                // one used.
                transport.connect(mailHandler.HOST, mailHandler.PORT, mailHandler.USERNAME, mailHandler.PASSWORD);

                transport.sendMessage(msg, msg.getAllRecipients());
                transport.close();

                return true;

            } catch (MessagingException | GeneralSecurityException ex) {

                // Both failure kinds become one exception that keeps only the cause's message
                // text, not the cause itself.
                throw new EpicMaillAPIException("Failed to send mail or getting error while connecting to smpt server \n" + ex.getLocalizedMessage());
            }

        } else {
            throw new EpicMaillAPIException("Not Supported yet !");
        }

    }

}
