/*
 * Builds orders through the ShopTest helpers serverCart, address and placeOrder against the stub
 * State, then walks the order list, order details and cancel screens. Fields of State.Order are
 * changed directly to reach each branch of the details screen. Status "1" shows as accepted with
 * cancel enabled. Status "2" with cancelBy vendor shows as cancelled with the button disabled.
 * Cancelling an ordered order sets "2" and returns its units to stock.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zensaren.R;

import org.junit.Test;

import stubserver.State;

/** J59 the order list, the details of one order and cancelling it while its status allows. */
public class OrdersTest extends ShopTest {

    @Test
    public void listOpensDetails_cancelWhileOrdered() throws Exception {
        State.User user = loginAs(USER);
        serverCart(user, "101", "501", 2);
        State.Order order = placeOrder(user, address(user, "Asha Rao", "1"));
        // Ordering two units took them from the variant's stock, leaving 3. Cancelling must
        // restore it to 5.
        assertEquals(3, server.state.product("101").variants.get(0).stock);
        CartActivity cart = launch(CartActivity.class);
        click(cart, R.id.orderList);

        OrderListActivity list = launch(OrderListActivity.class, nextStarted(cart));
        assertEquals(1, count(list, R.id.recyclerView_order));
        View cell = row(list, R.id.recyclerView_order, 0);
        // "Items: 1" counts cart lines, not units, since the single line holds two units. The row
        // also shows the order id, the total and the status text.
        assertTrue(shownTexts(cell).containsAll(java.util.Arrays.asList("OrderID: ORD1001", "₹1360", "Items: 1", "Ordered")));
        cell.performClick();
        Intent intent = nextStarted(list);
        assertEquals("ORD1001", intent.getStringExtra("orderId"));

        OrderDetailsActivity details = launch(OrderDetailsActivity.class, intent);
        assertEquals("Order ID :ORD1001", text(details, R.id.tvOrderId));
        assertEquals("Ordered", text(details, R.id.btnstatus));
        assertEquals("Payment Mode: COD", text(details, R.id.tvpayment_mode));
        assertEquals(1, count(details, R.id.recycler_history_list));
        click(details, R.id.btnCancelOrder);
        // Confirming with yes in the bottom sheet tagged frag sends the cancel. settle lets the
        // request and its callback finish before the toast and state are checked.
        sheet(details, "frag").findViewById(R.id.yes).performClick();
        settle();
        assertEquals("Order cancelled successfully", lastToast());
        assertEquals("2", order.status);
        assertEquals(5, server.state.product("101").variants.get(0).stock);
        // After the cancel, the details screen returns to the order list.
        assertEquals(OrderListActivity.class.getName(), nextStarted(details).getComponent().getClassName());
    }

    @Test
    public void cancelOfferedOnlyWhileOrderedOrAccepted_noOrdersShowsBrowse() throws Exception {
        State.User user = loginAs(USER);
        OrderListActivity list = launch(OrderListActivity.class);
        // With no orders yet, the ll_hide layout is visible.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_hide).getVisibility());

        serverCart(user, "104", "530", 1);
        State.Order order = placeOrder(user, address(user, "Asha Rao", "1"));
        order.status = "1";
        Intent intent = new Intent().putExtra("orderId", order.orderid);
        // The details screen is relaunched after each status change, so it reads the order again
        // from the stub state.
        OrderDetailsActivity details = launch(OrderDetailsActivity.class, intent);
        assertEquals("Ordered Accepted", text(details, R.id.btnstatus));
        assertTrue(details.findViewById(R.id.btnCancelOrder).isEnabled());

        order.status = "2";
        // A vendor cancel changes the status label. The cancel button then reads Cancelled and is
        // disabled.
        order.cancelBy = "vendor";
        details = launch(OrderDetailsActivity.class, intent);
        assertEquals("Cancelled by Vendor", text(details, R.id.btnstatus));
        assertEquals("Cancelled", text(details, R.id.btnCancelOrder));
        assertFalse(details.findViewById(R.id.btnCancelOrder).isEnabled());
    }

    @Test
    public void orderWithoutPaymentMethodCanStillBeCancelled() throws Exception {
        State.User user = loginAs(USER);
        serverCart(user, "104", "530", 1);
        State.Order order = placeOrder(user, address(user, "Asha Rao", "1"));
        // The payment method is cleared so the test checks that the details screen and the cancel
        // still work without one.
        order.paymentMethod = null;
        OrderDetailsActivity details = launch(OrderDetailsActivity.class, new Intent().putExtra("orderId", order.orderid));
        click(details, R.id.btnCancelOrder);
        sheet(details, "frag").findViewById(R.id.yes).performClick();
        settle();
        assertEquals("2", order.status);
    }
}
