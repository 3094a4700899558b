/*
 * Checks that after SMSHandler.init with its seven settings, sendSMS on an empty APISmsData throws
 * EpicSmsAPIException.
 */
package com.brivitra.smshandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class SMSHandlerTest {

    @Test
    void sendingSmsIsNotSupportedYet() {
        SMSHandler.init("http://localhost/sms", "key", "user", "secret", "localhost", 443, 0);

        EpicSmsAPIException ex = assertThrows(EpicSmsAPIException.class, () -> SMSHandler.sendSMS(new APISmsData()));
        // The expected text, including its case and punctuation, differs from the mail handler's
        // message.
        assertEquals("not supported yet.!", ex.getMessage());
    }
}
