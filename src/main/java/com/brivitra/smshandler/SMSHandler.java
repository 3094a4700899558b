package com.brivitra.smshandler;

/**
 * Handling sms
 *
 */
public class SMSHandler {

    private String URL;
    private String API_KEY;
    private String USERNAME;
    private String PASSWORD;
    private String HOST;
    private int PORT;
    private int BANK_CODE;
    /**
     * Shared by all static calls; stays null until init runs.
     */
    private static SMSHandler handler;

    /**
     * SMS handler constructor
     *
     * @param URL api url
     * @param API_KEY API key provide from grateway provider
     * @param USERNAME user name for api
     * @param PASSWORD passward for api
     * @param HOST API host
     * @param PORT API port, if applicable
     * @param BANK_CODE Bank code
     */
    private SMSHandler(String URL, String API_KEY, String USERNAME, String PASSWORD, String HOST, int PORT, int BANK_CODE) {
        this.URL = URL;
        this.API_KEY = API_KEY;
        this.USERNAME = USERNAME;
        this.PASSWORD = PASSWORD;
        this.HOST = HOST;
        this.PORT = PORT;
        this.BANK_CODE = BANK_CODE;
    }

    /**
     * Initializing the API hangling
     *
     * @param URL api url
     * @param API_KEY API key provide from grateway provider
     * @param USERNAME user name for api
     * @param PASSWORD passward for api
     * @param HOST API host
     * @param PORT API port, if applicable
     * @param BANK_CODE Bank code
     */
    public static void init(String URL, String API_KEY, String USERNAME, String PASSWORD, String HOST, int PORT, int BANK_CODE) {

        // Only the first init call takes effect; later ones are ignored.
        if (handler == null) {
            handler = new SMSHandler(URL, API_KEY, USERNAME, PASSWORD, HOST, PORT, BANK_CODE);
        }
    }

    // sending sms is not supported for any bank code yet
    public static boolean sendSMS(APISmsData smsData) throws EpicSmsAPIException {
        // Both branches throw, so sendSMS never returns normally; without a prior init, handler is
        // null and this throws NullPointerException.
        if (handler.BANK_CODE == 0) {
            throw new EpicSmsAPIException("not supported yet.!");
        } else {
            throw new EpicSmsAPIException("not supported yet.!");
        }
    }

}
