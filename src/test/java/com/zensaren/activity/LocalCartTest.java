/*
 * Tests the guest cart, stored as a JSON array under the localCart preference, and its upload
 * after login. TWO_LINES holds two lines: quantity 2 priced 800 and discounted to 650 with stock
 * 5, and quantity 1 priced 600 and discounted to 499 with stock 10. Each test writes the
 * preference before launching the screen under test.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;

import com.zensaren.R;
import com.zensaren.utils.Preferences;

import org.junit.Test;

import stubserver.State;

/** J52 the guest cart kept in preferences and J53 its hand-over to the server after login. */
public class LocalCartTest extends ShopTest {

    private static final String TWO_LINES = "[{\"productName\":\"Chocolate Truffle Cake\",\"vendorName\":\"Sweet Treats Bakery\",\"prodImage\":\"\",\"quantity\":2,"
            + "\"productVariant\":{\"variantId\":\"501\",\"variantName\":\"1 kg\",\"color\":\"\",\"price\":\"800\",\"discountPrice\":\"650\",\"vendorId\":\"9\",\"productId\":\"101\",\"stock\":\"5\",\"attributes\":[]}},"
            + "{\"productName\":\"Rose Bouquet\",\"vendorName\":\"Petal Studio\",\"prodImage\":\"\",\"quantity\":1,"
            + "\"productVariant\":{\"variantId\":\"530\",\"variantName\":\"12 roses\",\"color\":\"#FF0000\",\"price\":\"600\",\"discountPrice\":\"499\",\"vendorId\":\"10\",\"productId\":\"104\",\"stock\":\"10\",\"attributes\":[]}}]";

    @Test
    public void guestCartChangesAndRemoves_continueAsksForLogin() throws Exception {
        Preferences.saveString(context, "localCart", TWO_LINES);
        ProductList products = launch(ProductList.class);
        assertEquals("2", text(products, R.id.cart_count));
        click(products, R.id.ll_cart);

        CartLocalActivity cart = launch(CartLocalActivity.class, nextStarted(products));
        assertEquals(2, count(cart, R.id.recyclerCartList));
        // Full price is 2×800 + 600 = 2200, payable is 2×650 + 499 = 1799, and the discount is
        // their difference, 401.
        assertEquals("₹2200.00", text(cart, R.id.txtFullPrice));
        assertEquals("₹401.00", text(cart, R.id.txtDiscountAmount));
        assertEquals("₹1799.00", text(cart, R.id.txtTotalAmountPayable));

        ((Spinner) row(cart, R.id.recyclerCartList, 1).findViewById(R.id.postfield_category)).setSelection(2);
        list(cart, R.id.recyclerCartList);
        settle();
        assertEquals(3, localCart().get(1).getQuantity());
        assertEquals("₹2797.00", text(cart, R.id.txtTotalAmountPayable));

        clickIn(row(cart, R.id.recyclerCartList, 0), R.id.cart_remove);
        assertEquals(1, localCart().size());
        assertEquals("1 Item In Cart", text(cart, R.id.txtCartSize));
        assertEquals("1", text(cart, R.id.cart_count));

        click(cart, R.id.continue_cart_btn);
        assertEquals(NewLoginActivity.class.getName(), nextStarted(cart).getComponent().getClassName());
    }

    @Test
    public void lineAboveStockBeforeAnInStockLineBlocksContinue() throws Exception {
        // Raising the first line to 7 puts it over its stock of 5, so continue is refused with a
        // toast and starts nothing.
        Preferences.saveString(context, "localCart", TWO_LINES.replace("\"quantity\":2", "\"quantity\":7"));
        CartLocalActivity cart = launch(CartLocalActivity.class);
        assertEquals(View.VISIBLE, row(cart, R.id.recyclerCartList, 0).findViewById(R.id.tvOutOfStock).getVisibility());
        settle();
        click(cart, R.id.continue_cart_btn);
        assertEquals("Product is Out of Stock. Remove from cart", lastToast());
        assertEquals(null, nextStarted(cart));
    }

    @Test
    public void loginSendsGuestCartToServer() throws Exception {
        // After login, opening the dashboard moves the guest cart into the user's server cart with
        // its quantities and empties the preference.
        State.User user = loginAs(USER);
        Preferences.saveString(context, "localCart", TWO_LINES);
        launch(DashBoardActivity.class);
        assertEquals("Cart updated successfully.", lastToast());
        assertEquals(2, user.cart.size());
        assertEquals(2, user.cart.get(0).quantity);
        assertEquals(0, localCart().size());
    }
}
