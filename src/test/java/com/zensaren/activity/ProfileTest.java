/*
 * Checks the profile screen. The fields are filled from the stored profile. The first update tap
 * switches to edit mode and the second sends the edits, with a photo picked through the chooser
 * dialog and gallery result. The test then checks the server's user, the uploaded bytes and the
 * stored profile. Further tests cover refused fields, a picked photo deleted before sending, the
 * state with no stored profile, and permission requests answered with empty results.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.zensaren.AppTest;
import com.zensaren.R;
import com.zensaren.modal.profile.ProfileData;
import com.zensaren.utils.Preferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import stubserver.State;

/** J13 the profile: shown from the stored profile, edited with a picked photo, and its field rules. */
public class ProfileTest extends AppTest {

    private ProfileActivity openForEditing() throws Exception {
        loginAs(USER);
        ProfileActivity profile = launch(ProfileActivity.class);
        // The first update tap only switches the screen to edit mode. Callers tap again to submit.
        click(profile, R.id.btnUpdate);
        return profile;
    }

    private void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Picks a JPEG from the gallery through the photo dialog. */
    private void pickPhoto(ProfileActivity profile) throws Exception {
        File photo = new File(context.getFilesDir(), "picked.jpg");
        // A real 320×240 JPEG is written so the upload can be checked for JPEG bytes. Both storage
        // permissions are granted so the gallery option proceeds without a request.
        ImageIO.write(new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(profile, R.id.imgProfile);
        Dialog chooser = ShadowDialog.getLatestDialog();
        // button_ok1 is the gallery option. The chooser it starts is answered with a FileProvider
        // content URI for the written file.
        chooser.findViewById(R.id.button_ok1).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(FileProvider.getUriForFile(context, "com.zensaren.provider", photo)));
        settle();
    }

    @Test
    public void showsStoredProfile_updateSendsEditsAndPickedPhotoAndStoresTheAnswer() throws Exception {
        loginAs(USER);
        ProfileActivity profile = launch(ProfileActivity.class);
        assertEquals("Asha", text(profile, R.id.et_firstName));
        assertEquals("asha@example.com", text(profile, R.id.et_email));
        assertEquals(USER, text(profile, R.id.et_mobile));
        // The fields stay disabled until edit mode.
        assertFalse(profile.findViewById(R.id.et_lastName).isEnabled());

        click(profile, R.id.btnUpdate);
        assertEquals("Update Profile", text(profile, R.id.btnUpdate));
        type(profile, R.id.et_lastName, "Iyer");
        pickPhoto(profile);

        click(profile, R.id.btnUpdate);
        assertEquals("Profile updated successfully", lastToast());
        State.User user = server.state.userByMobile(USER);
        assertEquals("Iyer", user.lastName);
        byte[] uploaded = server.state.uploads.values().iterator().next();
        // The first two bytes, 0xFF 0xD8, are the JPEG start-of-image marker, so the upload holds
        // a JPEG.
        assertTrue(uploaded.length > 0 && uploaded[0] == (byte) 0xFF && uploaded[1] == (byte) 0xD8);
        ProfileData stored = Preferences.readProfile(context, "profileData");
        assertEquals("Iyer", stored.getLastName());
        // The stored profile takes the photo URL the server set, and the screen finishes after a
        // successful update.
        assertEquals(user.photoUrl, stored.getPhotoUrl());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void emptyFirstNameAndBadEmailAreRefused() throws Exception {
        ProfileActivity profile = openForEditing();
        type(profile, R.id.et_firstName, "");
        click(profile, R.id.btnUpdate);
        // An empty first name is refused before an email check or any request.
        assertEquals("Enter Valid First Name", lastToast());

        type(profile, R.id.et_firstName, "Asha");
        type(profile, R.id.et_email, "asha.example.com");
        click(profile, R.id.btnUpdate);
        assertEquals("Enter Valid Email Id", lastToast());
        // After a refused edit, the server email is unchanged and the screen stays open.
        assertEquals("asha@example.com", server.state.userByMobile(USER).emailId);
        assertFalse(profile.isFinishing());
    }

    @Test
    public void photoGoneFromTheCacheBeforeUpdateShowsTheErrorMessage() throws Exception {
        ProfileActivity profile = openForEditing();
        pickPhoto(profile);
        // Every cached file is deleted after picking, so the update cannot read the photo. It must
        // end in the general error toast and leave the screen open.
        for (File cached : context.getCacheDir().listFiles()) cached.delete();
        click(profile, R.id.btnUpdate);
        assertEquals(context.getString(R.string.error_message), lastToast());
        assertFalse(profile.isFinishing());
    }

    @Test
    public void noStoredProfile_updateOpensTheFieldsAndTheNumber() {
        // With no login there is no stored profile. Edit mode then also enables the mobile field.
        ProfileActivity profile = launch(ProfileActivity.class);
        click(profile, R.id.btnUpdate);
        assertEquals("Update Profile", text(profile, R.id.btnUpdate));
        assertTrue(profile.findViewById(R.id.et_mobile).isEnabled());
    }

    @Test
    public void interruptedPermissionRequestsAreDenied() throws Exception {
        ProfileActivity profile = openForEditing();
        // Index 0 is the camera option and index 1 the gallery. Each permission request is
        // answered with empty arrays, as when it is interrupted, and must be treated as denied.
        String[] denied = {"camera permission denied", "gallery permission denied"};
        int[] buttons = {R.id.button_ok, R.id.button_ok1};
        for (int i = 0; i < 2; i++) {
            click(profile, R.id.imgProfile);
            ShadowDialog.getLatestDialog().findViewById(buttons[i]).performClick();
            profile.onRequestPermissionsResult(shadowOf(profile).getLastRequestedPermission().requestCode, new String[0], new int[0]);
            assertEquals(denied[i], lastToast());
        }
    }
}
