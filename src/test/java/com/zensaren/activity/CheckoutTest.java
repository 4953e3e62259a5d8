/*
 * Follows an order from the address list into the review screen and on to checkout, with cart and
 * address seeded on the stub server. The review test reuses the checkout intent to relaunch review
 * on an emptied cart. The cash test starts checkout directly with the amount and address extras.
 * The last test binds ReviewOrderAdapter by hand to check image recycling.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zensaren.R;
import com.zensaren.adapter.ReviewOrderAdapter;
import com.zensaren.modal.product.cart.CartItemData;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import stubserver.State;

/** J56 the order review and J58 checkout with cash on delivery. */
public class CheckoutTest extends ShopTest {

    @Test
    public void reviewShowsCartPricesAndAddress_proceedsToCheckout() throws Exception {
        State.User user = loginAs(USER);
        serverCart(user, "101", "501", 2);
        serverCart(user, "104", "530", 1);
        State.Address home = address(user, "Asha Rao", "1");
        SelectAddressActivity addresses = launch(SelectAddressActivity.class);
        click(addresses, R.id.btnOrderReview);

        OrderReviewActivity review = launch(OrderReviewActivity.class, nextStarted(addresses));
        assertEquals(2, count(review, R.id.recycler_view_order_review));
        // The same two lines as the cart test, so the totals repeat: 2200.00 minus 401.00 gives
        // 1859.00.
        assertEquals("2 Products ", text(review, R.id.tv_product_count));
        assertEquals("₹2200.00", text(review, R.id.mrp_total));
        assertEquals("₹401.00", text(review, R.id.discount_price));
        assertEquals("₹1859.00", text(review, R.id.total_amount));
        // The contact line prefixes USER with +91.
        assertEquals("Cont: +919876543210", text(review, R.id.user_contact_number));
        assertEquals("Asha Rao 12 MG Road Central Delhi India 110001", text(review, R.id.user_full_address));
        click(review, R.id.proceed_btn);
        Intent checkout = nextStarted(review);
        // The payable amount travels as a double, 1859.0, next to the address id chosen on the
        // list.
        assertEquals(1859.0, checkout.getDoubleExtra("payableAmount", 0), 0);
        assertEquals(home.id, checkout.getStringExtra("addressId"));

        // Clearing the server cart and relaunching review must show the no-data toast and the
        // empty layout.
        user.cart.clear();
        review = launch(OrderReviewActivity.class, checkout);
        assertEquals("No Data Available", lastToast());
        assertEquals(View.VISIBLE, review.findViewById(R.id.empty_linear).getVisibility());
    }

    @Test
    public void cashOnDeliveryPlacesOrderFromCart() throws Exception {
        State.User user = loginAs(USER);
        serverCart(user, "103", "520", 2);
        State.Address home = address(user, "Asha Rao", "1");
        // Checkout reads payableAmount and addressId from its intent and shows the amount with two
        // decimals.
        CheckOutActivity screen = launch(CheckOutActivity.class, new Intent().putExtra("payableAmount", 1260.0).putExtra("addressId", home.id));
        assertEquals("₹1260.00", text(screen, R.id.tv_ammount_payable));
        click(screen, R.id.proceed_btn);

        // One proceed tap must create one COD order holding the single cart line and empty the
        // server cart.
        State.Order order = server.state.orders.get(0);
        assertEquals("COD", order.paymentMethod);
        assertEquals(1, order.items.size());
        assertTrue(user.cart.isEmpty());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View success = dialog.findViewById(R.id.buttonOk).getRootView();
        assertEquals("Your order is placed successfully.", ((TextView) success.findViewById(R.id.order_status_text)).getText().toString());
        // The success dialog's OK returns to ProductList with FLAG_ACTIVITY_CLEAR_TOP set, which
        // drops the screens above it on the back stack.
        success.findViewById(R.id.buttonOk).performClick();
        Intent next = nextStarted(screen);
        assertEquals(ProductList.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void recycledReviewRowWithoutImageDropsTheLastImage() {
        List<CartItemData> lines = Arrays.asList(new Gson().fromJson("[{\"varientImage\":\"" + server.state.img("prod-101") + "\"},{\"varientImage\":\"\"}]", CartItemData[].class));
        ReviewOrderAdapter adapter = new ReviewOrderAdapter(context, lines, position -> { });
        ReviewOrderAdapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        ImageView thumbnail = holder.itemView.findViewById(R.id.cart_imgProduct);
        adapter.onBindViewHolder(holder, 0);
        Drawable first = thumbnail.getDrawable();
        // A recycled holder bound to a line with an empty image must not keep the previous line's
        // drawable.
        adapter.onBindViewHolder(holder, 1); // the holder recycled for a line with no image
        assertNotSame(first, thumbnail.getDrawable());
    }
}
