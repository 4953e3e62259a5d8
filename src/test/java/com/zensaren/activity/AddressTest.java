/*
 * Drives the address screens against the stub server: addresses are seeded on the logged-in user,
 * the list screen is launched, and assertions check the rows, the intent handed to the order
 * review, or the server records after the screen acts. Edits go through a dialog whose pincode
 * field fills city and state. Deletes need a yes on a sheet tagged frag. Adding starts from the
 * list's add button, whose intent is replayed into the add screen.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zensaren.R;
import com.zensaren.adapter.AddressAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.State;

/** J54 the address book (select, edit with the pincode lookup, delete) and J55 adding an address. */
public class AddressTest extends ShopTest {

    /**
     * setText on the EditText fires the field's text watchers as typing would, which is what
     * starts the pincode lookups below.
     */
    private static void type(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    /**
     * Casting to TextView lets one helper read both labels and EditText fields, since EditText
     * extends TextView.
     */
    private static String field(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void selectEditDeleteAddresses() throws Exception {
        State.User user = loginAs(USER);
        // Home is seeded as the default ("1"), and the first review tap, made before any row is
        // touched, must carry home's id, so the default starts selected.
        State.Address home = address(user, "Asha Rao", "1");
        State.Address office = address(user, "Asha Office", "0");
        SelectAddressActivity screen = launch(SelectAddressActivity.class);
        assertEquals(2, count(screen, R.id.recyclerAddressList));
        assertEquals("12 MG Road Central Delhi Delhi India 110001", field(row(screen, R.id.recyclerAddressList, 0), R.id.address_full_name));
        click(screen, R.id.btnOrderReview);
        Intent review = nextStarted(screen);
        assertEquals(home.id, review.getStringExtra("addressId"));
        assertEquals("Asha Rao 12 MG Road Central Delhi India 110001", review.getStringExtra("fullAddress"));
        assertEquals(USER, review.getStringExtra("mobile"));
        row(screen, R.id.recyclerAddressList, 1).performClick();
        click(screen, R.id.btnOrderReview);
        assertEquals(office.id, nextStarted(screen).getStringExtra("addressId"));

        clickIn(row(screen, R.id.recyclerAddressList, 1), R.id.address_edit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View form = dialog.findViewById(R.id.et_name).getRootView();
        assertEquals("Asha Office", field(form, R.id.et_name));
        // The looked-up city and state are read only after pass(500).
        type(form, R.id.et_pincode, "400001");
        pass(500);
        assertEquals("Mumbai", field(form, R.id.et_cityname));
        assertEquals("Maharashtra", field(form, R.id.et_state));
        // An unknown pincode (999999) must raise a toast and clear the city, so the next save
        // fails on the city check and the dialog stays open.
        type(form, R.id.et_pincode, "999999");
        pass(500);
        assertEquals("Enter valid pincode", lastToast());
        assertEquals("", field(form, R.id.et_cityname));
        form.findViewById(R.id.button_save_address).performClick();
        assertEquals(" Please Select your City Name ", lastToast());
        assertTrue(dialog.isShowing());
        // Restoring the valid pincode is what lets the save go through and update the office
        // record on the server.
        type(form, R.id.et_pincode, "400001");
        pass(500);
        form.findViewById(R.id.button_save_address).performClick();
        settle();
        assertEquals("Mumbai", office.city);
        assertEquals("400001", office.zip_code);
        assertTrue(field(row(screen, R.id.recyclerAddressList, 1), R.id.address_full_name).contains("Mumbai Maharashtra"));

        // Row 0 is home, the default, so its delete is refused with a toast; row 1 is removed only
        // after a yes on the frag sheet.
        clickIn(row(screen, R.id.recyclerAddressList, 0), R.id.address_delete);
        assertEquals("Cannot delete default address", lastToast());
        clickIn(row(screen, R.id.recyclerAddressList, 1), R.id.address_delete);
        sheet(screen, "frag").findViewById(R.id.yes).performClick();
        settle();
        assertEquals(1, user.addresses.size());
        assertEquals(1, count(screen, R.id.recyclerAddressList));
    }

    @Test
    public void tapAfterTheListShrinksSelectsTheTappedRow() throws Exception {
        State.User user = loginAs(USER);
        State.Address home = address(user, "Asha Rao", "0");
        address(user, "Asha Office", "1");
        SelectAddressActivity screen = launch(SelectAddressActivity.class);
        ((AddressAdapter) list(screen, R.id.recyclerAddressList).getAdapter()).notifyData(new ArrayList<>(screen.addressDataList.subList(0, 1)));
        row(screen, R.id.recyclerAddressList, 0).performClick();
        click(screen, R.id.btnOrderReview);
        assertEquals(home.id, nextStarted(screen).getStringExtra("addressId"));
    }

    @Test
    public void reopenedEditDialogLooksThePincodeUpOnce() throws Exception {
        State.User user = loginAs(USER);
        address(user, "Asha Rao", "1");
        SelectAddressActivity screen = launch(SelectAddressActivity.class);
        clickIn(row(screen, R.id.recyclerAddressList, 0), R.id.address_edit);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_cancel_address).performClick();
        clickIn(row(screen, R.id.recyclerAddressList, 0), R.id.address_edit);
        // Counted after the second opening: one bad pincode must add exactly one toast, so a
        // lookup left on the cancelled first dialog would fail this.
        int toasts = ShadowToast.shownToastCount();
        type(ShadowDialog.getLatestDialog().findViewById(R.id.et_name).getRootView(), R.id.et_pincode, "999999");
        pass(500);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void firstAddressIsAddedAsDefault_emptyFieldsRefused() throws Exception {
        State.User user = loginAs(USER);
        SelectAddressActivity list = launch(SelectAddressActivity.class);
        // With no addresses, review is refused and the add intent reports addressCount 0.
        click(list, R.id.btnOrderReview);
        assertEquals("Select Address", lastToast());
        click(list, R.id.btnAddNewAddress);
        Intent intent = nextStarted(list);
        assertEquals(0, intent.getIntExtra("addressCount", -1));

        AddNewAddressActivity screen = launch(AddNewAddressActivity.class, intent);
        View form = screen.getWindow().getDecorView();
        assertEquals("Asha Rao", field(form, R.id.name));
        assertEquals(USER, field(form, R.id.mobile));
        click(screen, R.id.submit_address);
        assertEquals("Enter Your Street Address", lastToast());
        type(form, R.id.streetAddress, "5 Park Street");
        type(form, R.id.postal_code, "560001");
        pass(500);
        assertEquals("Bangalore", field(form, R.id.editTextCity));
        assertEquals("India", field(form, R.id.country));
        // Because addressCount was 0, the saved address becomes the default ("1"); the screen then
        // opens the list and finishes.
        click(screen, R.id.submit_address);
        assertEquals("5 Park Street", user.addresses.get(0).address);
        assertEquals("1", user.addresses.get(0).isDefault);
        assertEquals(SelectAddressActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
