/*
 * The code is fixed at construction and handed to RxBus subscribers unchanged.
 */
package app.wechat;

/** The end of a WeChat sign-in, posted on RxBus: the auth code, or none when it was cancelled. */
public class WxAuthResult {

    private final String code;

    public WxAuthResult(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
