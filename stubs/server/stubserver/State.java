// Stand-in for the app's backend, the places web API, the India-Post pincode API and the WordPress
// blog (not the real servers): the in-memory state, loaded from the seed file at start.
package stubserver;

import com.google.gson.Gson;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Everything the stand-in knows. Fields are public so tests can read them directly. */
public class State {

    public static class User {
        public String id, firstName = "", lastName = "", emailId = "", mobileNumber = "", photoUrl = "", oauthUid, token;
        public List<CartLine> cart = new ArrayList<>();
        public List<Address> addresses = new ArrayList<>();
        public Set<String> favHalls = new LinkedHashSet<>(), favServices = new LinkedHashSet<>();
        public List<Map<String, Object>> notifications = new ArrayList<>();

        public String fullName() {
            return (firstName + " " + lastName).trim();
        }
    }

    /** A hall or a service provider; services carry categoryId. */
    public static class Venue {
        public String id, categoryId, name, city, description, capacity, price, rating, foodType, openingTime, closingTime,
                address1, mobileNumber, youtubeUrl;
        public boolean verified;
        public double lat, lng;
        public List<String> images = new ArrayList<>();
    }

    public static class Review {
        public String kind, targetId, userId, rating, comment, createdAt;
    }

    public static class Category {
        public String id, name, image;
    }

    public static class Section {
        public String type, title;
        public List<Map<String, String>> items;
    }

    public static class Vendor {
        public String id, userName, photo;
    }

    public static class Variant {
        public String variantId, variantName, color, price, discountPrice;
        public int stock;
        public List<Map<String, String>> attributes = new ArrayList<>();
    }

    public static class Product {
        public String id, productName, vendorId, categoryId, quantity, unit, rating, details;
        public List<String> images = new ArrayList<>();
        public List<Variant> variants = new ArrayList<>();
    }

    public static class City {
        public String cityName, image, latitude, longitude;
    }

    public static class Place {
        public String id, name, secondary;
        public double lat, lng;
    }

    public static class Pincode {
        public String pincode, district, state, country;
        public boolean delivered;
    }

    public static class Post {
        public String id, date, title;
    }

    public static class CartLine {
        public String id, productId, variantId;
        public int quantity;
    }

    public static class Address {
        public String id, addressType, name, contact_no, address, city, zip_code, state, country, isDefault;
    }

    public static class Order {
        public String id, orderid, userId, status, cancelBy = "", paymentMethod, created;
        public Address address;
        public List<Map<String, Object>> items = new ArrayList<>();
        public double subtotal, discount, delivery, convenience, total;
    }

    /** A hall booking (checkIn..checkOut) or a service booking (date + time). */
    public static class Booking {
        public String kind, targetId, userId, username, checkIn, checkOut, date, time, comment, adults, createdAt, status = "0";
    }

    public static class Enquiry {
        public String userId, hallId, name, email, mobileNumber, message, createdAt;
    }

    // Seeded
    public List<User> users = new ArrayList<>();
    public List<Venue> halls = new ArrayList<>(), services = new ArrayList<>();
    public List<Review> reviews = new ArrayList<>();
    public List<Category> categories = new ArrayList<>(), shopCategories = new ArrayList<>();
    public List<Section> home = new ArrayList<>();
    public List<Vendor> vendors = new ArrayList<>();
    public List<Product> products = new ArrayList<>();
    public List<City> cities = new ArrayList<>();
    public List<Place> places = new ArrayList<>();
    public List<Pincode> pincodes = new ArrayList<>();
    public List<Post> posts = new ArrayList<>();
    // Made while running (bookings also seeded)
    public List<Order> orders = new ArrayList<>();
    public List<Booking> bookings = new ArrayList<>();
    public List<Enquiry> enquiries = new ArrayList<>();
    public Map<String, String> otps = new HashMap<>();
    public Map<String, byte[]> uploads = new HashMap<>();
    public int nextId = 1000;
    /** Where images are served, e.g. http://127.0.0.1:18089 (set by the server). */
    public transient String base;

    public static State load(String path) throws Exception {
        try (Reader r = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, State.class);
        }
    }

    public String newId() {
        return String.valueOf(++nextId);
    }

    public String img(String name) {
        return name == null || name.isEmpty() ? "" : base + "/images/" + name + ".png";
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users) if (token.equals(u.token)) return u;
        return null;
    }

    public User userByMobile(String mobile) {
        for (User u : users) if (mobile != null && !mobile.isEmpty() && mobile.equals(u.mobileNumber)) return u;
        return null;
    }

    /** Gives the user a session token (a new one at each login); tests may call it to start logged in. */
    public String tokenFor(String mobile) {
        User u = userByMobile(mobile);
        return u == null ? null : newToken(u);
    }

    public String newToken(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        return u.token;
    }

    public User user(String id) {
        for (User u : users) if (u.id.equals(id)) return u;
        return null;
    }

    public Venue hall(String id) {
        for (Venue v : halls) if (v.id.equals(id)) return v;
        return null;
    }

    public Venue service(String id) {
        for (Venue v : services) if (v.id.equals(id)) return v;
        return null;
    }

    public Product product(String id) {
        for (Product p : products) if (p.id.equals(id)) return p;
        return null;
    }

    public Variant variant(Product p, String variantId) {
        if (p != null) for (Variant v : p.variants) if (v.variantId.equals(variantId)) return v;
        return null;
    }

    public Vendor vendor(String id) {
        for (Vendor v : vendors) if (v.id.equals(id)) return v;
        return null;
    }

    public Pincode pincode(String pin) {
        for (Pincode p : pincodes) if (p.pincode.equals(pin)) return p;
        return null;
    }

    public List<Review> reviewsOf(String kind, String targetId) {
        List<Review> list = new ArrayList<>();
        for (Review r : reviews) if (r.kind.equals(kind) && r.targetId.equals(targetId)) list.add(r);
        return list;
    }

    /** The average of the reviews with one decimal, or the seeded rating while there are none. */
    public String rating(String kind, String targetId, String seeded) {
        List<Review> list = reviewsOf(kind, targetId);
        if (list.isEmpty()) return seeded;
        double sum = 0;
        for (Review r : list) sum += Double.parseDouble(r.rating);
        return String.format(Locale.US, "%.1f", sum / list.size());
    }

    public void notify(User u, String title, String message) {
        Map<String, Object> n = new java.util.LinkedHashMap<>();
        n.put("title", title);
        n.put("message", message);
        n.put("dateTime", now());
        u.notifications.add(0, n);
    }

    /** Great-circle distance in km. */
    public static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Money as text: "650" for whole amounts, "649.50" otherwise. */
    public static String money(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format(Locale.US, "%.2f", d);
    }
}
