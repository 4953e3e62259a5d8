/*
 * Checks the product screen for a logged-in user, who uses the server cart, and for a guest, who
 * uses the local cart. It covers variant and quantity choice against stock, the PIN delivery
 * check, buy now, adding from the similar-products list, and submitting a review. Server data is
 * read and edited through server.state, so each branch can be set up before the screen opens.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.zensaren.R;

import org.junit.Test;

import java.util.List;

import stubserver.State;

/** J48 product details for a logged-in user and a guest, J49 reviewing a product. */
public class ProductDetailsTest extends ShopTest {

    private ProductDetails open(String productId, String categoryId) {
        // Each product screen is opened with both the product id and its category id in the
        // Intent.
        return launch(ProductDetails.class, new Intent().putExtra("productId", productId).putExtra("categoryId", categoryId));
    }

    @Test
    public void loggedInChoosesVariantAndQuantity_checksPin_buysNow() throws Exception {
        State.User user = loginAs(USER);
        ProductDetails screen = open("101", "41");
        assertEquals("Chocolate Truffle Cake", text(screen, R.id.txtProdName));
        assertEquals("Sold By: Sweet Treats Bakery", text(screen, R.id.txtVendorName));
        assertEquals("₹650.00 (incl. GST)", text(screen, R.id.txtDiscountPrice));
        assertEquals(1, count(screen, R.id.recyclerProdReviews));
        assertEquals(3, count(screen, R.id.recyclerSimilarProducts));

        clickIn(row(screen, R.id.recyclerSimilarProducts, 1), R.id.tvAddToCart); // Red Velvet, first variant
        assertEquals("510", user.cart.get(0).variantId);

        ((Spinner) screen.findViewById(R.id.spinnerVariant)).setSelection(1); // 2 kg, stock 3
        // settle lets the spinner's selection callback run before the quantity is changed.
        settle();
        click(screen, R.id.imgPlus);
        click(screen, R.id.imgPlus);
        // Two plus taps raise the quantity from 1 to 3. The price becomes 3 × 1200 = 3600 for this
        // variant.
        assertEquals(List.of("Quantity", "3"), shownTexts(screen.findViewById(R.id.llQnt)));
        assertEquals("₹3600.00 (incl. GST)", text(screen, R.id.txtDiscountPrice));
        // A fourth unit would exceed the stock of 3, so the count stays at 3 and a toast explains
        // why.
        click(screen, R.id.imgPlus);
        assertEquals("You can't add the quantity more then stock", lastToast());
        assertEquals("3", text(screen, R.id.txtProdItemCount));

        ((EditText) screen.findViewById(R.id.etPinCode)).setText("600001"); // not delivered to
        click(screen, R.id.btnCheckPin);
        // An undeliverable PIN leaves the delivery time hidden. A deliverable one shows the days
        // and the area.
        assertEquals(View.GONE, screen.findViewById(R.id.txtDeliveryTime).getVisibility());
        ((EditText) screen.findViewById(R.id.etPinCode)).setText("110001");
        click(screen, R.id.btnCheckPin);
        assertEquals("Delivery in 3-5 days to Central Delhi", text(screen, R.id.txtDeliveryTime));

        // Buy now adds the chosen variant 502 with quantity 3 as a new cart line, then opens
        // address selection. A later add to cart of the same variant is refused and the cart stays
        // at two lines.
        click(screen, R.id.btnBuyNow);
        assertEquals("502", user.cart.get(1).variantId);
        assertEquals(3, user.cart.get(1).quantity);
        assertEquals(SelectAddressActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        click(screen, R.id.btnAddToCart);
        assertEquals("This product is already added", lastToast());
        assertEquals(2, user.cart.size());
    }

    @Test
    public void guestCartHoldsOneLinePerVariant_outOfStockDisablesBuying() throws Exception {
        ProductDetails screen = open("101", "41");
        click(screen, R.id.btnAddToCart);
        assertEquals("Product added to cart successfully", lastToast());
        // A guest adding the same variant twice is refused the second time.
        click(screen, R.id.btnAddToCart);
        assertEquals("This product is already added", lastToast());
        click(screen, R.id.imgPlus);
        // Buy now after one plus raises the existing local line to quantity 2 rather than adding a
        // second line.
        click(screen, R.id.btnBuyNow);
        assertEquals(1, localCart().size());
        assertEquals(2, localCart().get(0).getQuantity());
        assertEquals("1", text(screen, R.id.cart_count));
        // From the similar-products list, a guest is sent to login instead of adding to the cart.
        clickIn(row(screen, R.id.recyclerSimilarProducts, 0), R.id.tvAddToCart);
        assertEquals(NewLoginActivity.class.getName(), nextStarted(screen).getComponent().getClassName());

        screen = open("106", "43"); // the hamper, stock 0
        // Stock 0 shows the out-of-stock label and disables both buying buttons.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txtOutOfStock).getVisibility());
        assertFalse(screen.findViewById(R.id.btnAddToCart).isEnabled());
        assertFalse(screen.findViewById(R.id.btnBuyNow).isEnabled());
    }

    @Test
    public void reviewDateKeepsTheNoonHour() {
        // A 12:30 time checks that the 12-hour format prints the noon hour as 12 PM.
        server.state.reviewsOf("product", "101").get(0).createdAt = "2024-03-01 12:30:00";
        ProductDetails screen = open("101", "41");
        assertTrue(shownTexts(screen.findViewById(R.id.recyclerProdReviews)).contains("01-03-2024 12:30 PM"));
    }

    @Test
    public void reviewNeedsRatingAndComment() throws Exception {
        loginAs(USER);
        ProductDetails screen = open("103", "41");
        ((EditText) screen.findViewById(R.id.etComment)).setText("Lovely");
        // A comment without a rating is refused with a toast.
        click(screen, R.id.btnSubmitReview);
        assertEquals("Please add your rating  and comment", lastToast());

        ((RatingBar) screen.findViewById(R.id.ratingBar1)).setRating(5);
        // Once a rating is set, the review is sent. The list then shows one review and the summary
        // reads 5.0.
        click(screen, R.id.btnSubmitReview);
        assertEquals("Review added successfully", lastToast());
        assertEquals("Lovely", server.state.reviewsOf("product", "103").get(0).comment);
        assertEquals(1, count(screen, R.id.recyclerProdReviews));
        assertEquals("5.0", text(screen, R.id.tv_review));
        // The comment box is cleared after a successful submit.
        assertEquals("", text(screen, R.id.etComment));
    }

    @Test
    public void similarAddAfterBuyNowStaysOnTheProduct() throws Exception {
        State.User user = loginAs(USER);
        ProductDetails screen = open("101", "41");
        click(screen, R.id.btnBuyNow);
        assertEquals(SelectAddressActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        // After buy now has already started address selection, adding a similar product still goes
        // into the cart and starts no screen.
        clickIn(row(screen, R.id.recyclerSimilarProducts, 1), R.id.tvAddToCart);
        assertEquals(2, user.cart.size());
        assertEquals(null, nextStarted(screen));
    }

    @Test
    public void similarProductWithoutImagesIsListed() {
        // Product 103 loses its images so the test checks that a similar product with an empty
        // image list is still listed as row 2.
        server.state.product("103").images.clear();
        ProductDetails screen = open("101", "41");
        assertEquals("Black Forest Cake", ((TextView) row(screen, R.id.recyclerSimilarProducts, 2).findViewById(R.id.tvProductName)).getText().toString());
    }
}
