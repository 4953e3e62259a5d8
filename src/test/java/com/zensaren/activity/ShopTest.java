package com.zensaren.activity;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.AppTest;
import com.zensaren.modal.product.LocalProductData;
import com.zensaren.singleton.CartDataSingleton;
import com.zensaren.utils.Preferences;

import org.junit.Before;

import java.util.LinkedList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import stubserver.State;

/** Helpers for the shop screens: list rows, the guest cart pref, the server cart and bottom sheets. */
public abstract class ShopTest extends AppTest {

    @Before
    public void forgetCart() {
        CartDataSingleton.getInstance().setCartDataSingleton(null); // process-wide, outlives a test
    }

    protected RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    protected int count(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row view at a position of a list, laid out so its views are bound. */
    protected View row(Activity activity, int listId, int position) {
        return list(activity, listId).findViewHolderForAdapterPosition(position).itemView;
    }

    protected void clickIn(View row, int id) {
        row.findViewById(id).performClick();
        settle();
    }

    protected LinkedList<LocalProductData> localCart() throws Exception {
        return Preferences.getLocalCart(context, "localCart");
    }

    /** Puts a line into the user's server cart, as an earlier add would have. */
    protected State.CartLine serverCart(State.User user, String productId, String variantId, int quantity) {
        State.CartLine line = new State.CartLine();
        line.id = server.state.newId();
        line.productId = productId;
        line.variantId = variantId;
        line.quantity = quantity;
        user.cart.add(line);
        return line;
    }

    protected State.Address address(State.User user, String name, String isDefault) {
        State.Address a = new State.Address();
        a.id = server.state.newId();
        a.addressType = "Home";
        a.name = name;
        a.contact_no = user.mobileNumber;
        a.address = "12 MG Road";
        a.city = "Central Delhi";
        a.state = "Delhi";
        a.country = "India";
        a.zip_code = "110001";
        a.isDefault = isDefault;
        user.addresses.add(a);
        return a;
    }

    /** Orders the user's cart to the address through the stand-in's own checkout; returns the new order. */
    protected State.Order placeOrder(State.User user, State.Address to) throws Exception {
        RequestBody body = RequestBody.create(MediaType.get("application/json"), "{\"address_id\":\"" + to.id + "\",\"paymentMethod\":\"COD\"}");
        new OkHttpClient().newCall(new Request.Builder().url(server.state.base + "/api/checkout/placeorder").header("token", user.token)
                .post(body).build()).execute().close();
        return server.state.orders.get(server.state.orders.size() - 1);
    }

    /** The root view of the bottom sheet shown under the tag. */
    protected View sheet(Activity activity, String tag) {
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        return sheet.getView();
    }
}
