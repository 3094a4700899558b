package com.brivitra.mailhandler;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.ServerSetup;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

class MailHandlerSmtpFailureTest {

    /**
     * The static extension starts the server for the test, and its port 3025 must match the port
     * given to init.
     */
    @RegisterExtension
    static GreenMailExtension greenMail = new GreenMailExtension(new ServerSetup(3025, "127.0.0.1", "smtp"))
            .withConfiguration(GreenMailConfiguration.aConfig().withUser("sender@example.com", "sender", "secret"));

    @Test
    void refusedPasswordComesBackAsEpicMaillAPIException() {
        // The registered password is "secret", so "wrong" makes the server reject the login.
        MailHandler.init("127.0.0.1", "sender", "wrong", 3025, 0);
        APIMailData mailData = new APIMailData();
        mailData.setFrom("sender@example.com");
        mailData.setTo("to@example.com");

        EpicMaillAPIException ex = assertThrows(EpicMaillAPIException.class, () -> MailHandler.sendMail(mailData));
        // Only the prefix is fixed. The second argument shows the real message if the check fails.
        assertTrue(ex.getMessage().startsWith("Failed to send mail"), ex.getMessage());
    }
}
