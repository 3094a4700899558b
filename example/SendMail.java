/*
 * Builds one mail from the command-line arguments, configures MailHandler for SMTP, sends the
 * mail, and prints either the value sendMail returns or the exception message. Fewer than six
 * arguments make args[5] or args[4] throw ArrayIndexOutOfBoundsException.
 */
import com.brivitra.mailhandler.APIMailData;
import com.brivitra.mailhandler.EpicMaillAPIException;
import com.brivitra.mailhandler.MailHandler;

import java.util.Arrays;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

/**
 * Sends one mail over SMTP through MailHandler.
 *
 * args: host port userName password from recipient [recipient ...]
 */
public class SendMail {

    public static void main(String[] args) throws AddressException {
        APIMailData mailData = new APIMailData();
        mailData.setFrom(args[4]);
        // Exactly one recipient goes through setTo. With two or more, the addresses are joined
        // with commas and parsed into the array form.
        if (args.length == 6) {
            mailData.setTo(args[5]);
        } else {
            mailData.setReciptions(InternetAddress.parse(String.join(",", Arrays.copyOfRange(args, 5, args.length))));
        }
        mailData.setSubject("Back end example");
        mailData.setMessage("<p>Sent by <b>MailHandler</b></p>");

        // Argument order differs from the command line: host, user, password, then the port parsed
        // from args[1], which throws NumberFormatException if it is not numeric.
        MailHandler.init(args[0], args[2], args[3], Integer.parseInt(args[1]), 0);
        try {
            System.out.println(MailHandler.sendMail(mailData));
        } catch (EpicMaillAPIException ex) {
            System.out.println(ex.getMessage());
        }
    }
}
