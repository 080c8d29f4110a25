package com.calmelia.wish.server;

import com.calmelia.wish.server.StubServer.Account;
import com.calmelia.wish.server.StubServer.ApiError;
import com.calmelia.wish.server.StubServer.Request;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * The stand-in server's endpoints for sign-in, login passwords and phone binding. An account's
 * login password is set by the SMS-checked reset and changed with the old one; the app sends
 * passwords encrypted (SignUtils.getRSASign). An image code is a sum to work out, drawn as a PNG
 * and tied to the client by a cookie; it holds for one try.
 */
final class LoginRoutes {
    private static final String CAPTCHA_COOKIE = "CAPTCHA";
    private static final String CHARS = "0123456789+=?";
    /** 3x5 dot glyphs of CHARS, row by row. */
    private static final String[] GLYPHS = {"111101101101111", "010110010010111", "111001111100111",
            "111001111001111", "101101111001001", "111100111001111", "111100111101111", "111001010010010",
            "111101111101111", "111101111001111", "000010111010000", "000111000111000", "111001011000010"};
    private static final int DOT = 6;

    private final StubServer s;
    /** Image-code answers by the value of the client's CAPTCHA cookie. */
    private final Map<String, String> imageCodes = new ConcurrentHashMap<>();

    private LoginRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        LoginRoutes l = new LoginRoutes(s);
        s.routes.put("POST login/login", l::login);
        s.routes.put("GET login/image_auth_code", l::imageAuthCode);
        s.routes.put("GET login/sms_auth_code", l::smsAuthCode);
        s.routes.put("POST login/reset_password", l::resetPassword);
        s.routes.put("POST user/modify_login_password", l::modifyLoginPassword);
    }

    private Object login(Request r) throws ApiError {
        Account account = s.accountsByMobile.get(r.bodyString("mobile"));
        if (account == null || account.loginPassword == null
                || !account.loginPassword.equals(s.decrypt(r.bodyString("password")))) {
            throw new ApiError("手机号或密码错误");
        }
        String token = s.nextId("T") + Long.toHexString(s.random.nextLong());
        s.sessions.put(token, account);
        r.setCookie = StubServer.SESSION_COOKIE + "=" + token + "; Path=/; HttpOnly";
        Map<String, Object> user = s.userJson(account);
        user.put("authId", token);
        return user;
    }

    private Object imageAuthCode(Request r) throws ApiError {
        int a = 1 + s.random.nextInt(9);
        int b = 1 + s.random.nextInt(9);
        String id = s.nextId("K");
        imageCodes.put(id, String.valueOf(a + b));
        s.lastImageCode = String.valueOf(a + b);
        r.setCookie = CAPTCHA_COOKIE + "=" + id + "; Path=/";
        String text = a + "+" + b + "=?";
        BufferedImage image = new BufferedImage((text.length() * 4 + 1) * DOT, 7 * DOT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.DARK_GRAY);
        for (int i = 0; i < text.length(); i++) {
            String glyph = GLYPHS[CHARS.indexOf(text.charAt(i))];
            for (int dot = 0; dot < glyph.length(); dot++) {
                if (glyph.charAt(dot) == '1') {
                    g.fillRect((i * 4 + 1 + dot % 3) * DOT, (1 + dot / 3) * DOT, DOT, DOT);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    /** Sends an SMS code (type "psw": for the login password) once the image code is answered. */
    private Object smsAuthCode(Request r) throws ApiError {
        String answer = null;
        for (String part : r.cookie == null ? new String[0] : r.cookie.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(CAPTCHA_COOKIE)) {
                answer = imageCodes.remove(kv[1]);
            }
        }
        if (answer == null || !answer.equals(r.query.get("imgValidCode"))) {
            throw new ApiError("图形验证码错误");
        }
        String mobile = r.require("mobile");
        String code = String.format("%06d", s.random.nextInt(1_000_000));
        s.smsCodes.put(mobile, code);
        StubServer.LOG.info("SMS code (" + r.query.get("type") + ") for " + mobile + ": " + code);
        return true;
    }

    private Object resetPassword(Request r) throws ApiError {
        String mobile = r.bodyString("mobile");
        String code = r.bodyString("acode");
        if (code == null || !code.equals(s.smsCodes.get(mobile))) {
            throw new ApiError("验证码错误");
        }
        Account account = s.accountsByMobile.get(mobile);
        if (account == null) {
            throw new ApiError("该手机号未注册");
        }
        account.loginPassword = newPassword(s, r);
        s.smsCodes.remove(mobile);
        return true;
    }

    private Object modifyLoginPassword(Request r) throws ApiError {
        Account account = r.session();
        if (account.loginPassword == null
                || !account.loginPassword.equals(s.decrypt(r.bodyString("originPassword")))) {
            throw new ApiError("原密码错误");
        }
        account.loginPassword = newPassword(s, r);
        return true;
    }

    private static String newPassword(StubServer s, Request r) throws ApiError {
        String password = s.decrypt(r.bodyString("password"));
        if (password == null || password.isEmpty() || !password.equals(s.decrypt(r.bodyString("confirmPwd")))) {
            throw new ApiError("两次输入的密码不一致");
        }
        return password;
    }
}
