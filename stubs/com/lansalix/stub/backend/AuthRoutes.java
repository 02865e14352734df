// Stand-in for the app's backend (the REST hosts, which can't be reached here): sign-in,
// registration, passwords and sign-out (api/auth/*).
package com.lansalix.stub.backend;

/**
 * Logins check the account and password (or the SMS code {@link Store#SMS_CODE}) against the
 * store and answer the identity the client keeps (BUserLoginMsgBean). A wrong input is refused in
 * the envelope (Reply.refuse) with the message the client shows.
 */
final class AuthRoutes implements Routes {

    @Override
    public void register(Router r, Store store) {
        r.post("api/auth", c -> {
            Store.User u = store.findAccount(c.param("username"));
            if (u == null || !Store.passwordMatches(u, c.param("password"))) {
                return Reply.refuse("账号或密码错误");
            }
            if (u.extra.has("offAccount")) {
                return Reply.refuse("该账号已注销");
            }
            return Reply.ok(u.loginBean());
        });
        r.post("api/auth/mobileLogin", c -> {
            String mobile = c.param("mobilePhone", c.param("mobile"));
            if (!Store.SMS_CODE.equals(c.param("validationCode"))) {
                return Reply.refuse("验证码错误");
            }
            Store.User u = store.findAccount(mobile);
            if (u == null) {
                u = store.register(mobile, mobile, null, Store.DEMO_PASSWORD);
            }
            return Reply.ok(u.loginBean());
        });
        r.post("api/auth/flashLogin", c -> Reply.ok(store.findAccount(Store.DEMO_MOBILE).loginBean()));
        r.get("api/auth/sendCaptcha/{mobile}", c -> mobileOk(c.var("mobile")) ? Reply.ok() : Reply.refuse("手机号格式错误"));
        r.get("api/auth/sendForgetPwdCaptcha/{mobile}", c -> store.findAccount(c.var("mobile")) != null
                ? Reply.ok() : Reply.refuse("该手机号未注册"));
        r.post("api/auth/checkForgetPwdCaptcha", c -> Store.SMS_CODE.equals(c.param("validationCode"))
                ? Reply.ok() : Reply.refuse("验证码错误"));
        r.post("api/auth/registerHk", c -> {
            String email = c.param("email");
            if (email == null || !email.contains("@")) {
                return Reply.refuse("邮箱格式错误");
            }
            if (store.findAccount(email) != null) {
                return Reply.refuse("该邮箱已注册");
            }
            return Reply.ok(store.register(email, "", email, c.param("password")).loginBean());
        });
        r.get("api/auth/getAbroad", c -> Reply.ok(true));
        r.post("api/auth/verifyPhone", c -> Store.SMS_CODE.equals(c.param("validationCode"))
                ? Reply.ok() : Reply.refuse("验证码错误"));
        r.delete("api/auth", c -> Reply.ok());
        r.post("api/auth/modifyLoginPasswordByPhoneCode", c -> changeByCode(store, c, false));
        r.post("api/auth/modifyPayPwdByPhoneCode", c -> changeByCode(store, c, true));
        r.post("api/auth/modifyPwd", c -> {
            Store.User u = c.user();
            if (u == null) {
                return Reply.unauthorized();
            }
            if (!Store.passwordMatches(u, c.param("password"))) {
                return Reply.refuse("原密码错误");
            }
            u.passwordMd5 = c.param("newPassword");
            return Reply.ok();
        });
        r.post("api/auth/checkUser", c -> {
            // A saved account switches in with the app id it was saved with.
            Store.User u = store.userByLogin(c.param("loginUserId"));
            return u == null || !u.id.equals(c.param("token")) || u.extra.has("offAccount")
                    ? Reply.refuse("账号不存在") : Reply.ok(u.loginBean());
        });
        r.post("api/auth/agree", c -> {
            if (c.user() == null) {
                return Reply.unauthorized();
            }
            c.user().extra.addProperty("agreement", true);
            return Reply.ok();
        });
        r.post("api/auth/thirdPartyBindingAndLogin", c -> {
            if (!Store.SMS_CODE.equals(c.param("validationCode"))) {
                return Reply.refuse("验证码错误");
            }
            Store.User u = store.findAccount(c.param("mobilePhone"));
            return Reply.ok((u == null ? store.register(c.param("mobilePhone"), c.param("mobilePhone"), null, "")
                    : u).loginBean());
        });
        // No third-party account is bound here: the client goes on to bind a phone.
        r.get("api/auth/checkThirdPartyUser/{channelId}/{unionId}", c -> Reply.ok(null));
    }

    private static boolean mobileOk(String mobile) {
        return mobile != null && mobile.matches("\\d{6,15}");
    }

    private static Reply changeByCode(Store store, Call c, boolean pay) {
        if (!Store.SMS_CODE.equals(c.param("validationCode"))) {
            return Reply.refuse("验证码错误");
        }
        Store.User u = store.findAccount(c.param("mobile", c.param("mobilePhone")));
        if (u == null) {
            return Reply.refuse("该手机号未注册");
        }
        if (pay) {
            u.payPasswordMd5 = c.param("newPassword");
        } else {
            u.passwordMd5 = c.param("newPassword");
        }
        return Reply.ok();
    }
}
