package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.zensaren.AppTest;
import com.zensaren.Outage;
import com.zensaren.R;
import com.zensaren.utils.Preferences;

import org.junit.Test;

import stubserver.State;

/** J08 registration of a new number, and its email rule. */
public class RegisterTest extends AppTest {

    @Test
    public void newNumberRegistersAndOpensDashboard_invalidEmailIsRefused() throws Exception {
        // The number arrives only as the "mobileNo" extra and is shown in a disabled field, so the
        // user cannot change it.
        NewRegisterActivity register = launch(NewRegisterActivity.class, new Intent().putExtra("mobileNo", "9000000001"));
        EditText mobile = register.findViewById(R.id.etMobileNumber);
        assertEquals("9000000001", mobile.getText().toString());
        assertFalse(mobile.isEnabled());
        ((EditText) register.findViewById(R.id.etFirstName)).setText("Neha");
        ((EditText) register.findViewById(R.id.etLastName)).setText("Kapoor");
        EditText email = register.findViewById(R.id.etEmailId);

        // "neha.example.com" has no @, so it must be refused before any request: the server holds
        // no user for the number and nothing was started.
        email.setText("neha.example.com");
        click(register, R.id.btnRegister);
        assertEquals("Please enter a valid email address", String.valueOf(email.getError()));
        assertNull(server.state.userByMobile("9000000001"));
        assertNull(nextStarted(register));

        // The same screen is reused, so the name fields keep their text and only the email differs
        // between the two clicks.
        email.setText("neha@example.com");
        click(register, R.id.btnRegister);
        assertEquals("Registered successfully", lastToast());
        State.User user = server.state.userByMobile("9000000001");
        // The full name joins first and last with a space: "Neha" and "Kapoor" give "Neha Kapoor".
        assertEquals("Neha Kapoor", user.fullName());
        assertEquals("neha@example.com", user.emailId);
        assertEquals(DashBoardActivity.class.getName(), nextStarted(register).getComponent().getClassName());
        assertTrue(Preferences.getBoolean(context, "is_login"));
        assertEquals(user.token, Preferences.getSavedString(context, "token_id"));
        assertEquals("Neha", Preferences.readProfile(context, "profileData").getFirstName());
    }

    @Test
    public void errorStatusShowsTheErrorMessage() throws Exception {
        NewRegisterActivity register = launch(NewRegisterActivity.class, new Intent().putExtra("mobileNo", "9000000001"));
        ((EditText) register.findViewById(R.id.etFirstName)).setText("Neha");
        ((EditText) register.findViewById(R.id.etLastName)).setText("Kapoor");
        ((EditText) register.findViewById(R.id.etEmailId)).setText("neha@example.com");
        // Only the click runs inside the Outage; the toast is read after it closes.
        try (Outage down = new Outage(server)) {
            click(register, R.id.btnRegister);
        }
        assertEquals(context.getString(R.string.error_message), lastToast());
        assertNull(nextStarted(register));
    }
}
