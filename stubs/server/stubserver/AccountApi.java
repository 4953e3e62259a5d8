// Stand-in for the app's backend (not the real server): login with one-time codes, registration,
// social login, profile, notifications and enquiries.
package stubserver;

import static stubserver.StandInServer.fail;
import static stubserver.StandInServer.obj;
import static stubserver.StandInServer.ok;

import java.security.SecureRandom;
import java.util.Map;

/**
 * Registers the account routes on a StandInServer and keeps all users, codes, sessions,
 * notifications and enquiries in the in-memory State shared with the other routes and the tests.
 * Login takes two calls. loginOtp stores a four-digit code for the mobile number. otpVerify
 * removes that code, then either asks the caller to register or starts a session through loggedIn.
 * Registration and social login also end in loggedIn.
 */
class AccountApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StandInServer s) {
        State st = s.state;

        s.route("POST api/user/loginOtp", r -> {
            String mobile = r.s("mobileNumber");
            if (!mobile.matches("\\d{10}")) return fail("Enter a valid 10 digit mobile number");
            String code = String.format("%04d", RANDOM.nextInt(10000));
            st.otps.put(mobile, code);
            // No message is sent anywhere: the code exists only in State and on standard output,
            // so a tester has to read it from the log.
            System.out.println("OTP for " + mobile + ": " + code);
            return ok("OTP sent successfully");
        });

        s.route("POST api/user/otpVerify", r -> {
            String mobile = r.s("mobileNumber");
            String code = st.otps.get(mobile);
            if (code == null || !code.equals(r.s("otp"))) return fail("Invalid OTP");
            st.otps.remove(mobile);
            State.User u = st.userByMobile(mobile);
            if (u == null) return ok("Please register to continue", "loginResData", obj("existUser", false, "mobileNumber", mobile));
            return loggedIn(r, st, u, "Login successful");
        });

        s.route("POST api/user/register_new", r -> {
            String mobile = r.s("mobileNumber"), first = r.s("firstName").trim();
            if (first.isEmpty() || !mobile.matches("\\d{10}")) return fail("First name and a 10 digit mobile number are needed");
            if (st.userByMobile(mobile) != null) return fail("This mobile number is already registered");
            State.User u = newUser(st, first, r.s("lastName").trim(), r.s("emailId").trim(), mobile);
            return loggedIn(r, st, u, "Registered successfully");
        });

        s.route("POST api/social/user_login", r -> {
            String uid = r.s("oauth_uid"), email = r.s("emailId").trim();
            if (uid.isEmpty()) return fail("Login failed");
            State.User u = null;
            for (State.User x : st.users)
                if (uid.equals(x.oauthUid) || (!email.isEmpty() && email.equalsIgnoreCase(x.emailId))) u = x;
            if (u == null) u = newUser(st, r.s("firstName").trim(), r.s("lastName").trim(), email, r.s("mobileNumber"));
            u.oauthUid = uid;
            return loggedIn(r, st, u, "Login successful");
        });

        s.route("GET api/user/profile", r -> ok("Profile", "data", profile(r.login())));

        s.route("POST api/user/update_profile", r -> {
            State.User u = r.login();
            String mobile = r.s("mobileNumber").trim();
            State.User other = st.userByMobile(mobile);
            if (other != null && other != u) return fail("This mobile number belongs to another account");
            if (r.s("firstName").trim().isEmpty()) return fail("First name is needed");
            u.firstName = r.s("firstName").trim();
            u.lastName = r.s("lastName").trim();
            u.emailId = r.s("emailId").trim();
            if (!mobile.isEmpty()) u.mobileNumber = mobile;
            byte[] photo = r.files.get("photoUrl");
            if (photo != null && photo.length > 0) {
                String name = "user-" + u.id + "-" + st.newId();
                st.uploads.put(name, photo);
                u.photoUrl = st.img(name);
            }
            return ok("Profile updated successfully", "data", profile(u));
        });

        s.route("GET api/notification", r -> ok("Notifications", "data", r.login().notifications));

        StandInServer.Handler enquiry = r -> {
            State.User u = r.user();
            String name = r.s("name").trim(), mobile = r.s("mobileNumber").trim(), message = r.s("message").trim();
            if (name.isEmpty() || mobile.isEmpty() || message.isEmpty()) return fail("Name, mobile number and message are needed");
            State.Enquiry e = new State.Enquiry();
            e.userId = u == null ? null : u.id;
            e.hallId = r.s("hall_id");
            e.name = name;
            e.email = r.s("email").trim();
            e.mobileNumber = mobile;
            e.message = message;
            e.createdAt = State.now();
            State.Venue hall = st.hall(e.hallId) != null ? st.hall(e.hallId) : st.service(e.hallId);
            if (!e.hallId.isEmpty() && hall == null) return fail("Hall not found");
            st.enquiries.add(e);
            if (u != null) st.notify(u, "Enquiry sent", "Your enquiry" + (hall == null ? "" : " for " + hall.name) + " has been sent. We will call you soon.");
            return ok("Enquiry sent successfully");
        };
        s.route("POST api/user/enquiry", enquiry);
        s.route("POST api/user/send_enquiry_admin", enquiry);
    }

    private static State.User newUser(State st, String first, String last, String email, String mobile) {
        State.User u = new State.User();
        u.id = st.newId();
        u.firstName = first;
        u.lastName = last;
        u.emailId = email;
        u.mobileNumber = mobile;
        st.users.add(u);
        return u;
    }

    /** Starts a session: a fresh token in the body (loginResData.token) and in the "token" header. */
    private static Object loggedIn(StandInServer.Req r, State st, State.User u, String message) {
        String token = st.newToken(u);
        r.respToken = token;
        Map<String, Object> data = profile(u);
        data.put("existUser", true);
        data.put("token", token);
        return ok(message, "loginResData", data);
    }

    static Map<String, Object> profile(State.User u) {
        return obj("firstName", u.firstName, "lastName", u.lastName, "emailId", u.emailId,
                "mobileNumber", u.mobileNumber, "photoUrl", u.photoUrl);
    }
}
