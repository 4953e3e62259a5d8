/*
 * Follows a product to its vendor and checks the vendor screen against the test server's state. A
 * logged-in user opens product 104, and the vendor link carries vendorId 10 to
 * VendorProfileActivity. Adding to cart is then checked both by the toast and by the user's cart
 * on the server.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zensaren.R;

import org.junit.Test;

import stubserver.State;

/** J50 the vendor profile with its products, reached from product details. */
public class VendorProfileTest extends ShopTest {

    @Test
    public void vendorOfProductShowsItsProducts_addGoesToServerCart() throws Exception {
        State.User user = loginAs(USER);
        ProductDetails details = launch(ProductDetails.class, new Intent().putExtra("productId", "104").putExtra("categoryId", "42"));
        click(details, R.id.txtVendorProfile);
        Intent intent = nextStarted(details);
        assertEquals("10", intent.getStringExtra("vendorId"));

        VendorProfileActivity screen = launch(VendorProfileActivity.class, intent);
        assertEquals("Petal Studio", text(screen, R.id.vendorName));
        assertEquals(3, count(screen, R.id.recycleProductList));
        clickIn(row(screen, R.id.recycleProductList, 2), R.id.tvAddToCart); // the hamper, stock 0
        assertEquals("Product variant is out of stock", lastToast());
        // The refused hamper added nothing, so the first row's variant lands at cart index 0 and
        // the badge reads 1.
        clickIn(row(screen, R.id.recycleProductList, 0), R.id.tvAddToCart);
        assertEquals("Added to cart", lastToast());
        assertEquals("530", user.cart.get(0).variantId);
        assertEquals("1", text(screen, R.id.cart_count));
    }
}
