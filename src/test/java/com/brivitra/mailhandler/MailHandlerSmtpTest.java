/*
 * Sends one HTML mail through a GreenMail SMTP server with valid credentials, with both setTo and
 * a recipient list set. It then checks what arrived. The assertions pin down that the list
 * replaces the single recipient and that every listed address gets a copy with the same headers
 * and body.
 */
package com.brivitra.mailhandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.internet.MimeMessage;

import javax.mail.internet.InternetAddress;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

class MailHandlerSmtpTest {

    @RegisterExtension
    static GreenMailExtension greenMail = new GreenMailExtension(new ServerSetup(3025, "127.0.0.1", "smtp"))
            .withConfiguration(GreenMailConfiguration.aConfig().withUser("sender@example.com", "sender", "secret"));

    @Test
    void recipientListOverridesToAndMailReachesEachOfIt() throws Exception {
        MailHandler.init("127.0.0.1", "sender", "secret", 3025, 0);
        APIMailData mailData = new APIMailData();
        mailData.setFrom("sender@example.com");
        mailData.setTo("to@example.com");
        mailData.setReciptions(InternetAddress.parse("a@example.com, b@example.com"));
        mailData.setSubject("Statement");
        mailData.setMessage("<p>Your statement is ready</p>");

        assertTrue(MailHandler.sendMail(mailData));

        // GreenMail returns jakarta.mail messages, while the mail was built with javax.mail
        // addresses.
        MimeMessage[] received = greenMail.getReceivedMessages();
        // GreenMail stores one copy per recipient, so two listed addresses give two messages.
        assertEquals(2, received.length);
        for (MimeMessage message : received) {
            // getHeader with a null delimiter returns the first To header, which holds both
            // addresses joined by ", ".
            assertEquals("a@example.com, b@example.com", message.getHeader("To", null));
            assertEquals("Statement", message.getSubject());
            // The body string is sent with an HTML content type, not as plain text.
            assertTrue(message.getContentType().startsWith("text/html"));
            assertEquals("<p>Your statement is ready</p>", GreenMailUtil.getBody(message));
        }
    }
}
