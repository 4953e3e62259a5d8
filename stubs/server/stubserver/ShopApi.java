// Stand-in for the app's backend (not the real server): the shop - products, vendors, product
// reviews, cart, addresses, delivery check, orders.
package stubserver;

import static stubserver.StandInServer.fail;
import static stubserver.StandInServer.jobj;
import static stubserver.StandInServer.obj;
import static stubserver.StandInServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Registers the shop routes on a StandInServer and reads and changes the in-memory State shared
 * with the account routes and the tests. The cart routes go through addToCart and line, which key
 * a user's cart lines by product and variant and check the variant's stock. placeorder checks the
 * stock again, takes it from the variants, copies the address, empties the cart and records an
 * order. cancel puts that stock back while the order's status is still 0 or 1. Each total is the
 * subtotal minus the discount plus the two flat charges.
 */
class ShopApi {

    /**
     * These flat charges are added to every cart and order here, whatever the items or the
     * address. A single item priced 500.00 and discounted to 450.00 gives 500 - 50 + 50 + 10 =
     * 510.
     */
    static final double DELIVERY = 50, CONVENIENCE = 10;

    static void register(StandInServer s) {
        State st = s.state;

        s.route("GET api/category/shop_category_list", r -> {
            List<Object> data = new ArrayList<>();
            for (State.Category c : st.shopCategories) data.add(obj("id", c.id, "name", c.name, "image", st.img(c.image)));
            return ok("Categories", "data", data);
        });

        s.route("GET api/product/getAllproductInfo", r -> {
            String cat = r.param;
            if (cat != null && st.shopCategories.stream().noneMatch(c -> c.id.equals(cat))) return fail("Category not found");
            List<Object> list = new ArrayList<>();
            for (State.Product p : st.products) if (cat == null || cat.equals(p.categoryId)) list.add(obj("productData", product(st, p, false)));
            return ok("Products", "product", list);
        });

        s.route("GET api/search/product", r -> {
            String q = r.s("search").trim().toLowerCase(Locale.ROOT);
            if (q.isEmpty()) return fail("Enter something to search");
            List<Object> list = new ArrayList<>();
            for (State.Product p : st.products)
                if (p.productName.toLowerCase(Locale.ROOT).contains(q)) list.add(obj("productData", product(st, p, false)));
            return ok(list.isEmpty() ? "No products found" : "Products", "product", list);
        });

        s.route("GET api/product/details", r -> {
            State.Product p = st.product(r.param);
            return p == null ? fail("Product not found") : ok("Product", "productData", product(st, p, true));
        });

        s.route("POST api/review/product_post", r -> {
            State.User u = r.login();
            State.Product p = st.product(r.s("productId"));
            if (p == null) return fail("Product not found");
            int rating = r.n("rating", 0);
            if (rating < 1 || rating > 5) return fail("Give a rating from 1 to 5");
            if (r.s("comment").trim().isEmpty()) return fail("Write a comment");
            State.Review rv = new State.Review();
            rv.kind = "product";
            rv.targetId = p.id;
            rv.userId = u.id;
            rv.rating = String.valueOf(rating);
            rv.comment = r.s("comment").trim();
            rv.createdAt = State.now();
            st.reviews.add(rv);
            return ok("Thank you for your review");
        });

        s.route("GET api/vendor/profile_view", r -> {
            State.Vendor v = st.vendor(r.param == null ? "" : r.param);
            if (v == null) return fail("Vendor not found");
            List<Object> list = new ArrayList<>();
            for (State.Product p : st.products) if (v.id.equals(p.vendorId)) list.add(obj("productData", product(st, p, false)));
            return ok("Vendor", "vendorData", obj("id", v.id, "userName", v.userName, "photoUrl", st.img(v.photo), "product", list));
        });

        // Cart

        s.route("POST api/cart/add", r -> {
            State.User u = r.login();
            String err = addToCart(st, u, r.s("productId"), r.s("variantId"), r.n("quantity", 1));
            return err == null ? ok("Added to cart") : fail(err);
        });

        s.route("POST api/cart/addarray", r -> {
            State.User u = r.login();
            if (r.json == null || !r.json.isJsonArray()) return fail("A list of cart items is needed");
            List<String> errors = new ArrayList<>();
            for (JsonElement e : r.json.getAsJsonArray()) {
                JsonObject o = jobj(e);
                String err = addToCart(st, u, str(o, "productId"), str(o, "variantId"), o.has("quantity") ? o.get("quantity").getAsInt() : 1);
                if (err != null) errors.add(err);
            }
            return errors.isEmpty() ? ok("Cart updated") : ok("Cart updated; " + String.join("; ", errors));
        });

        s.route("POST api/cart/update", r -> {
            State.User u = r.login();
            State.CartLine line = line(u, r.s("productId"), r.s("variantId"));
            if (line == null) return fail("This item is not in your cart");
            int q = r.n("quantity", 0);
            if (q <= 0) {
                u.cart.remove(line);
                return ok("Item removed from cart");
            }
            State.Variant v = st.variant(st.product(line.productId), line.variantId);
            if (q > v.stock) return fail("Only " + v.stock + " left in stock");
            line.quantity = q;
            return ok("Cart updated");
        });

        s.route("DELETE api/cart/delete_cart_items", r -> {
            State.User u = r.login();
            boolean removed = u.cart.removeIf(l -> l.id.equals(r.param));
            return removed ? ok("Item removed from cart") : fail("This item is not in your cart");
        });

        s.route("POST api/cart/delete_cart", r -> {
            r.login().cart.clear();
            return ok("Cart deleted");
        });

        s.route("GET api/cart/list_cart", r -> {
            State.User u = r.login();
            if (u.cart.isEmpty()) return fail("Your cart is empty");
            double full = 0, discount = 0;
            List<Object> items = new ArrayList<>();
            for (State.CartLine l : u.cart) {
                State.Product p = st.product(l.productId);
                State.Variant v = st.variant(p, l.variantId);
                full += Double.parseDouble(v.price) * l.quantity;
                discount += (Double.parseDouble(v.price) - Double.parseDouble(v.discountPrice)) * l.quantity;
                items.add(obj("id", l.id, "productId", p.id, "variantId", v.variantId, "productName", p.productName,
                        "vendorName", st.vendor(p.vendorId).userName, "varientName", v.variantName, "varientImage", st.img(p.images.get(0)),
                        "varientPrice", v.price, "discountPrice", v.discountPrice, "quantity", String.valueOf(l.quantity), "stock", String.valueOf(v.stock)));
            }
            return ok("Cart", "cartData", obj("cartCount", u.cart.size(), "cartItemDataList", items, "deliveryCharge", State.money(DELIVERY),
                    "convenienceCharge", State.money(CONVENIENCE), "totalDiscount", discount, "grandTotal", full - discount + DELIVERY + CONVENIENCE,
                    "totalDiscPrice", full));
        });

        // Addresses and delivery

        s.route("GET api/checkout/getUserAddres", r -> {
            List<Object> list = new ArrayList<>();
            for (State.Address a : r.login().addresses)
                list.add(obj("id", a.id, "addressType", a.addressType, "name", a.name, "address", a.address, "city", a.city, "state", a.state,
                        "country", a.country, "zipcode", a.zip_code, "mobileNo", a.contact_no, "isDefault", a.isDefault));
            return ok(list.isEmpty() ? "No address saved" : "Addresses", "addressList", list);
        });

        s.route("POST api/checkout/add_address", r -> {
            State.User u = r.login();
            State.Address a = new State.Address();
            a.id = st.newId();
            String err = fillAddress(a, r);
            if (err != null) return fail(err);
            u.addresses.add(a);
            setDefault(u, a, "1".equals(r.s("isDefault")));
            return ok("Address added");
        });

        s.route("POST api/checkout/update_address", r -> {
            State.User u = r.login();
            State.Address a = address(u, r.s("address_id"));
            if (a == null) return fail("Address not found");
            String err = fillAddress(new State.Address(), r); // checked before a is touched
            if (err != null) return fail(err);
            fillAddress(a, r);
            setDefault(u, a, "1".equals(r.s("isDefault")));
            return ok("Address updated");
        });

        s.route("DELETE api/checkout/delete", r -> {
            State.User u = r.login();
            State.Address a = address(u, r.param);
            if (a == null) return fail("Address not found");
            u.addresses.remove(a);
            setDefault(u, null, false);
            return ok("Address deleted");
        });

        s.route("GET api/address/checkpincode", r -> {
            String pin = r.s("pincode").trim();
            State.Pincode p = st.pincode(pin);
            // Every pincode marked as delivered gets the same fixed delivery-time text.
            return p != null && p.delivered ? ok("Delivery in 3-5 days to " + p.district) : fail("Delivery not available at " + pin);
        });

        // Orders

        s.route("POST api/checkout/placeorder", r -> {
            State.User u = r.login();
            if (u.cart.isEmpty()) return fail("Your cart is empty");
            State.Address a = address(u, r.s("address_id"));
            if (a == null) return fail("Select a delivery address");
            String method = r.s("paymentMethod");
            if (method.isEmpty()) return fail("Select a payment method");
            for (State.CartLine l : u.cart) {
                State.Product p = st.product(l.productId);
                if (l.quantity > st.variant(p, l.variantId).stock) return fail(p.productName + " is out of stock");
            }
            State.Order o = new State.Order();
            o.id = st.newId();
            // Order numbers here run in sequence from ORD1001 and come from the count of all
            // users' orders.
            o.orderid = "ORD" + (1001 + st.orders.size());
            o.userId = u.id;
            o.status = "0";
            o.paymentMethod = method;
            o.created = State.now();
            o.address = StandInServer.GSON.fromJson(StandInServer.GSON.toJson(a), State.Address.class); // as it was when ordered
            for (State.CartLine l : u.cart) {
                State.Product p = st.product(l.productId);
                State.Variant v = st.variant(p, l.variantId);
                v.stock -= l.quantity;
                o.subtotal += Double.parseDouble(v.price) * l.quantity;
                o.discount += (Double.parseDouble(v.price) - Double.parseDouble(v.discountPrice)) * l.quantity;
                o.items.add(obj("productId", p.id, "variantId", v.variantId, "productName", p.productName, "variantName", v.variantName,
                        "price", v.price, "discountPrice", v.discountPrice, "quantity", String.valueOf(l.quantity),
                        "vendorName", st.vendor(p.vendorId).userName, "image", st.img(p.images.get(0))));
            }
            o.delivery = DELIVERY;
            o.convenience = CONVENIENCE;
            o.total = o.subtotal - o.discount + DELIVERY + CONVENIENCE;
            u.cart.clear();
            st.orders.add(o);
            st.notify(u, "Order placed", "Your order " + o.orderid + " of Rs " + State.money(o.total) + " has been placed.");
            return ok("Order placed successfully", "orderid", o.orderid);
        });

        s.route("GET api/order/getorderHistory", r -> {
            State.User u = r.login();
            List<Object> list = new ArrayList<>();
            for (int i = st.orders.size() - 1; i >= 0; i--) if (st.orders.get(i).userId.equals(u.id)) list.add(order(st.orders.get(i)));
            return list.isEmpty() ? obj("status", false, "message", "No orders yet", "orderList", list) : ok("Orders", "orderList", list);
        });

        s.route("GET api/order/getorderHistorydetails", r -> {
            State.User u = r.login();
            for (State.Order o : st.orders) if (o.userId.equals(u.id) && o.orderid.equals(r.param)) return ok("Order", "orderData", order(o));
            return fail("Order not found");
        });

        s.route("POST api/order/cancel", r -> {
            State.User u = r.login();
            for (State.Order o : st.orders) {
                if (!o.userId.equals(u.id) || !o.id.equals(r.s("orderid"))) continue;
                if (!o.status.equals("0") && !o.status.equals("1")) return fail("This order can no longer be cancelled");
                o.status = "2";
                o.cancelBy = "user";
                for (Map<String, Object> i : o.items)
                    st.variant(st.product((String) i.get("productId")), (String) i.get("variantId")).stock += Integer.parseInt((String) i.get("quantity"));
                st.notify(u, "Order cancelled", "Your order " + o.orderid + " has been cancelled.");
                return ok("Order cancelled");
            }
            return fail("Order not found");
        });
    }

    /** The ProductData shape; details add the reviews. */
    static Map<String, Object> product(State st, State.Product p, boolean withReviews) {
        List<Object> images = new ArrayList<>(), variants = new ArrayList<>();
        for (String i : p.images) images.add(obj("image", st.img(i)));
        for (State.Variant v : p.variants)
            variants.add(obj("variantId", v.variantId, "color", v.color, "variantName", v.variantName, "price", v.price, "discountPrice", v.discountPrice,
                    "vendorId", p.vendorId, "productId", p.id, "stock", String.valueOf(v.stock), "attributes", v.attributes));
        Map<String, Object> m = obj("id", p.id, "productName", p.productName, "vendorName", st.vendor(p.vendorId).userName, "vendorId", p.vendorId,
                "details", p.details, "rating", st.rating("product", p.id, p.rating), "productCategory", p.categoryId, "quantity", p.quantity,
                "unit", p.unit, "images", images, "variant", variants);
        if (withReviews) m.put("prodReviews", VenueApi.reviewItems(st, "product", p.id));
        return m;
    }

    /** Adds to the line of the same variant, or makes a line; returns an error text or null. */
    private static String addToCart(State st, State.User u, String productId, String variantId, int quantity) {
        State.Product p = st.product(productId);
        State.Variant v = st.variant(p, variantId);
        if (v == null) return "Product not found";
        if (quantity < 1) return "Quantity must be at least 1";
        State.CartLine line = line(u, productId, variantId);
        int have = line == null ? 0 : line.quantity;
        if (v.stock == 0) return p.productName + " is out of stock";
        if (have + quantity > v.stock) return "Only " + v.stock + " of " + p.productName + " left in stock";
        if (line == null) {
            line = new State.CartLine();
            line.id = st.newId();
            line.productId = productId;
            line.variantId = variantId;
            u.cart.add(line);
        }
        line.quantity = have + quantity;
        return null;
    }

    private static State.CartLine line(State.User u, String productId, String variantId) {
        for (State.CartLine l : u.cart) if (l.productId.equals(productId) && l.variantId.equals(variantId)) return l;
        return null;
    }

    private static State.Address address(State.User u, String id) {
        for (State.Address a : u.addresses) if (a.id.equals(id)) return a;
        return null;
    }

    private static String fillAddress(State.Address a, StandInServer.Req r) {
        a.addressType = r.s("addressType");
        a.name = r.s("name").trim();
        a.contact_no = r.s("contact_no").trim();
        a.address = r.s("address").trim();
        a.city = r.s("city").trim();
        a.zip_code = r.s("zip_code").trim();
        a.state = r.s("state").trim();
        a.country = r.s("country").trim();
        if (a.name.isEmpty() || a.contact_no.isEmpty() || a.address.isEmpty() || a.city.isEmpty() || a.zip_code.isEmpty() || a.state.isEmpty())
            return "Name, contact number, address, city, pincode and state are needed";
        return null;
    }

    /** Makes a the default when asked (or when it is the only one); keeps exactly one default. */
    private static void setDefault(State.User u, State.Address a, boolean makeDefault) {
        if (a != null && (makeDefault || u.addresses.size() == 1))
            for (State.Address x : u.addresses) x.isDefault = x == a ? "1" : "0";
        if (a != null && a.isDefault == null) a.isDefault = "0";
        if (!u.addresses.isEmpty() && u.addresses.stream().noneMatch(x -> "1".equals(x.isDefault))) u.addresses.get(0).isDefault = "1";
    }

    private static Map<String, Object> order(State.Order o) {
        State.Address a = o.address;
        return obj("id", o.id, "orderid", o.orderid, "grand_total", State.money(o.total), "created", o.created, "status", o.status,
                "cancelBy", o.cancelBy, "paymentMethod", o.paymentMethod, "name", a.name, "address", a.address, "city", a.city,
                "state", a.state, "country", a.country, "zip_code", a.zip_code, "contact_no", a.contact_no,
                "order_details", obj("cart_items", String.valueOf(o.items.size()), "subtotal", State.money(o.subtotal),
                        "discount", State.money(o.discount), "deliveryCharge", State.money(o.delivery),
                        "convenienceCharge", State.money(o.convenience), "total", State.money(o.total), "list", o.items));
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
