/*
 * Checks that MailHandler set up through the two-argument init makes sendMail throw
 * EpicMaillAPIException with a fixed message.
 */
package com.brivitra.mailhandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class MailHandlerApiTest {

    @Test
    void mailThroughBankApiIsNotSupportedYet() {
        MailHandler.init("http://localhost/mail", 7);

        EpicMaillAPIException ex = assertThrows(EpicMaillAPIException.class, () -> MailHandler.sendMail(new APIMailData()));
        assertEquals("Not Supported yet !", ex.getMessage());
    }
}
