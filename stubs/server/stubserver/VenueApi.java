// Stand-in for the app's backend (not the real server): home feed, lists, search, halls and
// services with their details, favourites, reviews and bookings.
package stubserver;

import static stubserver.StandInServer.fail;
import static stubserver.StandInServer.obj;
import static stubserver.StandInServer.ok;
import static stubserver.StandInServer.page;
import static stubserver.StandInServer.pageCount;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class VenueApi {

    /** Service slots offered each day. */
    static final String[] SLOTS = {"10:00 AM", "11:00 AM", "12:00 PM", "01:00 PM", "02:00 PM", "03:00 PM", "04:00 PM", "05:00 PM", "06:00 PM"};

    static void register(StandInServer s) {
        State st = s.state;

        s.route("GET api/home", r -> {
            double[] at = r.at("lat", "long");
            List<Object> sections = new ArrayList<>();
            for (State.Section sec : st.home) {
                List<Map<String, Object>> items = new ArrayList<>();
                if (sec.items != null) {
                    for (Map<String, String> i : sec.items)
                        items.add(obj("id", i.get("id"), "name", i.get("name"), "image", st.img(i.get("image")), "isVerified", false, "type", sec.type));
                } else if (sec.type.equals("service_category")) {
                    for (State.Category c : st.categories)
                        items.add(obj("id", c.id, "name", c.name, "image", st.img(c.image), "isVerified", false, "type", "category"));
                } else {
                    List<State.Venue> list = listing(st, sec.type, at);
                    if (list == null) continue;
                    for (State.Venue v : page(list, 1, 6)) items.add(homeItem(st, v, sec.type, at));
                }
                sections.add(obj("type", sec.type, "title", sec.title, "data", items));
            }
            return ok("Home", "data", sections);
        });

        s.route("GET api/home/all_listing", r -> {
            double[] at = r.at("lat", "long");
            String type = r.param == null ? "" : r.param;
            List<State.Venue> list = listing(st, type, at);
            if (list == null) return fail("Unknown list: " + type);
            int limit = Math.max(1, r.n("limit", 15)), pageNo = Math.max(1, r.n("offset", 1));
            List<Map<String, Object>> items = new ArrayList<>();
            for (State.Venue v : page(list, pageNo, limit)) items.add(homeItem(st, v, type, at));
            String title = type;
            for (State.Section sec : st.home) if (sec.type.equals(type)) title = sec.title;
            return ok("List", "pagecount", pageCount(list.size(), limit), "data", obj("type", type, "title", title, "data", items));
        });

        s.route("GET api/search", r -> {
            String q = r.s("search").trim().toLowerCase(Locale.ROOT);
            if (q.isEmpty()) return fail("Enter something to search");
            List<Map<String, Object>> items = new ArrayList<>();
            for (State.Venue v : st.halls) if (matches(v, q, null)) items.add(homeItem(st, v, "top_halls", null));
            for (State.Venue v : st.services) if (matches(v, q, category(st, v.categoryId))) items.add(homeItem(st, v, "top_services", null));
            return ok(items.isEmpty() ? "No results found" : "Search results", "data", items);
        });

        s.route("GET api/category/category_list", r -> {
            List<Object> data = new ArrayList<>();
            for (State.Category c : st.categories) data.add(obj("id", c.id, "name", c.name, "image", st.img(c.image)));
            return ok("Categories", "data", data);
        });

        s.route("GET api/hall/services_list", r -> {
            State.Category c = category(st, r.param);
            if (c == null) return fail("Service category not found");
            double[] at = r.at("lat", "long");
            List<State.Venue> list = new ArrayList<>();
            for (State.Venue v : st.services) if (c.id.equals(v.categoryId)) list.add(v);
            sortByDistance(list, at);
            int limit = Math.max(1, r.n("limit", 5)), pageNo = Math.max(1, r.n("offset", 1));
            List<Object> data = new ArrayList<>();
            for (State.Venue v : page(list, pageNo, limit))
                data.add(obj("id", v.id, "name", v.name, "price", v.price, "rating", st.rating("service", v.id, v.rating),
                        "description", v.description, "address1", v.address1, "city", v.city, "distance", distance(v, at), "img", firstImage(st, v)));
            return ok("Service providers", "pagecount", pageCount(list.size(), limit), "data", data);
        });

        s.route("GET api/city/majorcities", r -> {
            List<Object> data = new ArrayList<>();
            for (State.City c : st.cities)
                data.add(obj("cityName", c.cityName, "cityImage", st.img(c.image), "latitude", c.latitude, "longitude", c.longitude));
            return ok("Cities", "data", data);
        });

        s.route("GET api/hall/nearbyhall", r -> {
            double[] at = r.at("latitude", "longitude");
            if (at == null) return fail("Location is needed");
            State.User u = r.user();
            List<State.Venue> list = new ArrayList<>();
            for (State.Venue v : st.halls) if (State.km(at[0], at[1], v.lat, v.lng) <= 50) list.add(v);
            sortByDistance(list, at);
            List<Object> data = new ArrayList<>();
            for (State.Venue v : list)
                data.add(obj("id", v.id, "name", v.name, "image", firstImage(st, v), "description", v.description, "capacity", v.capacity,
                        "price", v.price, "rating", st.rating("hall", v.id, v.rating), "foodType", v.foodType,
                        "favourite", u != null && u.favHalls.contains(v.id), "address1", v.address1, "city", v.city));
            return ok(data.isEmpty() ? "No halls in this city yet" : "Halls", "data", data);
        });

        s.route("GET api/hall/detailshall", r -> details(st, r, "hall"));
        s.route("GET api/hall/detailservices", r -> details(st, r, "service"));

        s.route("POST api/hall/favourite", r -> favourite(st, r.login().favHalls, st.hall(r.s("hallId")) != null, r.s("hallId"), "Hall"));
        s.route("POST api/service/favourite", r -> favourite(st, r.login().favServices, st.service(r.s("serviceId")) != null, r.s("serviceId"), "Service"));

        s.route("GET api/user/myfav_list", r -> {
            State.User u = r.login();
            List<Object> data = new ArrayList<>();
            for (String id : u.favHalls) {
                State.Venue v = st.hall(id);
                data.add(obj("type", "hall", "hallId", v.id, "serviceId", "", "name", v.name, "image", firstImage(st, v), "city", v.city, "price", v.price));
            }
            for (String id : u.favServices) {
                State.Venue v = st.service(id);
                data.add(obj("type", "service", "hallId", "", "serviceId", v.id, "name", v.name, "image", firstImage(st, v), "city", v.city, "price", v.price));
            }
            return ok(data.isEmpty() ? "No favourites yet" : "Favourites", "data", data);
        });

        s.route("POST api/review/post", r -> postReview(st, r, "hall", r.s("hallId"), st.hall(r.s("hallId")) != null));
        s.route("POST api/review/service_post", r -> postReview(st, r, "service", r.s("serviceId"), st.service(r.s("serviceId")) != null));
        s.route("POST api/review/hall_review_list", r -> reviewList(st, "hall", r.s("hallId")));
        s.route("POST api/review/service_review_list", r -> reviewList(st, "service", r.s("serviceId")));

        s.route("POST api/hall/bookingcheck", r -> {
            State.Venue v = st.hall(r.s("hallId"));
            int month = r.n("month", 0), year = r.n("year", 0);
            if (v == null || month < 1 || month > 12 || year < 1) return fail("Hall, month and year are needed");
            List<Object> data = new ArrayList<>();
            LocalDate first = LocalDate.of(year, month, 1);
            for (LocalDate d = first; d.getMonthValue() == month; d = d.plusDays(1))
                data.add(obj("date", d.toString(), "status", hallBookedOn(st, v.id, d) != null));
            return ok("Availability", "data", data);
        });

        s.route("POST api/hall/book", r -> {
            State.User u = r.login();
            State.Venue v = st.hall(r.s("hallId"));
            if (v == null) return fail("Hall not found");
            LocalDate in, out;
            try {
                in = LocalDate.parse(r.s("checkIn"));
                out = LocalDate.parse(r.s("checkOut"));
            } catch (DateTimeParseException e) {
                return fail("Select the booking dates");
            }
            if (out.isBefore(in)) return fail("Check-out is before check-in");
            int guests = r.n("adults", 0) + r.n("children", 0);
            if (guests < 1) return fail("Enter the number of guests");
            if (guests > Integer.parseInt(v.capacity)) return fail(v.name + " holds at most " + v.capacity + " guests");
            for (LocalDate d = in; !d.isAfter(out); d = d.plusDays(1))
                if (hallBookedOn(st, v.id, d) != null) return fail(v.name + " is already booked on " + d);
            State.Booking b = new State.Booking();
            b.kind = "hall";
            b.targetId = v.id;
            b.userId = u.id;
            b.username = r.s("username").isEmpty() ? u.fullName() : r.s("username");
            b.checkIn = in.toString();
            b.checkOut = out.toString();
            b.adults = String.valueOf(guests);
            b.createdAt = State.now();
            st.bookings.add(b);
            String msg = v.name + " booked from " + b.checkIn + " to " + b.checkOut;
            st.notify(u, "Hall booked", msg);
            return ok(msg);
        });

        s.route("POST api/service/bookingcheck", r -> {
            State.Venue v = st.service(r.s("serviceId"));
            String date = r.s("date");
            if (v == null || !validDate(date)) return fail("Service and date are needed");
            List<Object> data = new ArrayList<>();
            for (String slot : SLOTS) data.add(obj("date", date, "time", slot, "status", serviceBooked(st, v.id, date, slot)));
            return ok("Slots", "data", data);
        });

        s.route("POST api/service/book", r -> {
            State.User u = r.login();
            State.Venue v = st.service(r.s("serviceId"));
            String date = r.s("date"), time = r.s("time");
            if (v == null) return fail("Service not found");
            if (!validDate(date) || !List.of(SLOTS).contains(time)) return fail("Select a date and a time slot");
            if (serviceBooked(st, v.id, date, time)) return fail("This slot is already booked");
            State.Booking b = new State.Booking();
            b.kind = "service";
            b.targetId = v.id;
            b.userId = u.id;
            b.username = r.s("username").isEmpty() ? u.fullName() : r.s("username");
            b.date = date;
            b.time = time;
            b.comment = r.s("comment");
            b.createdAt = State.now();
            st.bookings.add(b);
            String msg = v.name + " booked on " + date + " at " + time;
            st.notify(u, "Service booked", msg);
            return ok(msg);
        });

        s.route("GET api/user/myorder", r -> {
            State.User u = r.login();
            String status = r.s("st");
            List<Object> data = new ArrayList<>();
            for (int i = st.bookings.size() - 1; i >= 0; i--) {
                State.Booking b = st.bookings.get(i);
                if (!b.kind.equals("hall") || !b.userId.equals(u.id) || !(status.equals("3") || status.equals(b.status))) continue;
                State.Venue v = st.hall(b.targetId);
                data.add(obj("id", String.valueOf(i + 1), "hallId", v.id, "name", v.name, "price", v.price, "username", b.username,
                        "checkIn", b.checkIn, "checkOut", b.checkOut, "createdAt", b.createdAt, "status", b.status));
            }
            return ok(data.isEmpty() ? "No bookings yet" : "Bookings", "data", data);
        });

        s.route("GET api/service/myorder", r -> {
            State.User u = r.login();
            List<Object> data = new ArrayList<>();
            for (int i = st.bookings.size() - 1; i >= 0; i--) {
                State.Booking b = st.bookings.get(i);
                if (!b.kind.equals("service") || !b.userId.equals(u.id)) continue;
                State.Venue v = st.service(b.targetId);
                data.add(obj("name", v.name, "price", v.price, "date", b.date, "time", b.time, "comment", b.comment, "status", b.status));
            }
            return ok(data.isEmpty() ? "No bookings yet" : "Bookings", "data", data);
        });
    }

    /** The halls or services a home section type lists, or null for an unknown type. */
    static List<State.Venue> listing(State st, String type, double[] at) {
        List<State.Venue> list;
        String kind;
        if (type.endsWith("_halls")) {
            list = new ArrayList<>(st.halls);
            kind = "hall";
        } else if (type.endsWith("_services")) {
            list = new ArrayList<>(st.services);
            kind = "service";
        } else return null;
        if (type.startsWith("top_"))
            list.sort(Comparator.comparingDouble((State.Venue v) -> -Double.parseDouble(st.rating(kind, v.id, v.rating))));
        else sortByDistance(list, at);
        return list;
    }

    static Map<String, Object> homeItem(State st, State.Venue v, String type, double[] at) {
        return obj("id", v.id, "name", v.name, "image", firstImage(st, v), "city", v.city, "price", v.price,
                "distance", distance(v, at), "isVerified", v.verified, "type", type.endsWith("_services") ? "service" : "hall");
    }

    static void sortByDistance(List<State.Venue> list, double[] at) {
        if (at != null) list.sort(Comparator.comparingDouble(v -> State.km(at[0], at[1], v.lat, v.lng)));
    }

    static String distance(State.Venue v, double[] at) {
        return at == null ? "0.0" : String.format(Locale.US, "%.1f", State.km(at[0], at[1], v.lat, v.lng));
    }

    static String firstImage(State st, State.Venue v) {
        return v.images.isEmpty() ? "" : st.img(v.images.get(0));
    }

    static State.Category category(State st, String id) {
        for (State.Category c : st.categories) if (c.id.equals(id)) return c;
        return null;
    }

    private static boolean matches(State.Venue v, String q, State.Category c) {
        String text = (v.name + " " + v.city + " " + v.address1 + " " + (c == null ? "" : c.name)).toLowerCase(Locale.ROOT);
        return text.contains(q);
    }

    private static Object details(State st, StandInServer.Req r, String kind) {
        boolean hall = kind.equals("hall");
        State.Venue v = hall ? st.hall(r.param) : st.service(r.param);
        if (v == null) return fail((hall ? "Hall" : "Service") + " not found");
        State.User u = r.user();
        List<Object> images = new ArrayList<>();
        for (String i : v.images) images.add(obj("image", st.img(i)));
        List<Object> reviews = new ArrayList<>();
        for (Map<String, Object> m : reviewItems(st, kind, v.id)) {
            m.put("updatedAt", m.get("createdAt"));
            reviews.add(m);
        }
        Map<String, Object> d = obj("id", v.id, "name", v.name, "description", v.description, "rating", st.rating(kind, v.id, v.rating),
                "price", v.price, "openingTime", v.openingTime, "closingTime", v.closingTime, "address1", v.address1,
                "capacity", v.capacity == null ? "0" : v.capacity, "mobileNumber", v.mobileNumber, "verified", v.verified,
                "isxFavourite", u != null && (hall ? u.favHalls : u.favServices).contains(v.id), "youtubeUrl", v.youtubeUrl == null ? "" : v.youtubeUrl,
                "latitude", String.valueOf(v.lat), "longitude", String.valueOf(v.lng), "image", images, "reviews", reviews);
        List<Map<String, Object>> similar = new ArrayList<>();
        for (State.Venue o : hall ? st.halls : st.services)
            if (!o.id.equals(v.id) && (hall ? o.city.equals(v.city) : o.categoryId.equals(v.categoryId)))
                similar.add(homeItem(st, o, hall ? "top_halls" : "top_services", null));
        List<Object> suggestions = new ArrayList<>();
        if (!similar.isEmpty())
            suggestions.add(obj("type", hall ? "top_halls" : "top_services", "title", hall ? "Similar Halls" : "Similar Services", "data", similar));
        return ok("Details", "data", obj("details", d, "suggestion_data", suggestions));
    }

    private static Object favourite(State st, java.util.Set<String> favs, boolean exists, String id, String what) {
        if (!exists) return fail(what + " not found");
        boolean fav = !favs.remove(id);
        if (fav) favs.add(id);
        return ok(fav ? "Added to favourites" : "Removed from favourites", "data", obj("isFav", fav));
    }

    private static Object postReview(State st, StandInServer.Req r, String kind, String id, boolean exists) {
        State.User u = r.login();
        if (!exists) return fail("Not found");
        double rating;
        try {
            rating = Double.parseDouble(r.s("rating"));
        } catch (NumberFormatException e) {
            rating = 0;
        }
        if (rating <= 0 || rating > 5) return fail("Give a rating from 1 to 5");
        if (r.s("comment").trim().isEmpty()) return fail("Write a comment");
        State.Review rv = new State.Review();
        rv.kind = kind;
        rv.targetId = id;
        rv.userId = u.id;
        rv.rating = r.s("rating");
        rv.comment = r.s("comment").trim();
        rv.createdAt = State.now();
        st.reviews.add(rv);
        return ok("Thank you for your review", "data", obj("review_count", st.reviewsOf(kind, id).size(), "rating", st.rating(kind, id, "0")));
    }

    /** Reviews newest first, with the writer's name and photo. */
    static List<Map<String, Object>> reviewItems(State st, String kind, String id) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (State.Review rv : st.reviewsOf(kind, id)) {
            State.User w = st.user(rv.userId);
            list.add(0, obj("firstName", w == null ? "Guest" : w.firstName, "lastName", w == null ? "" : w.lastName, "userName", w == null ? "Guest" : w.fullName(),
                    "photoUrl", w == null ? "" : w.photoUrl, "rating", rv.rating, "comment", rv.comment, "createdAt", rv.createdAt));
        }
        return list;
    }

    private static Object reviewList(State st, String kind, String id) {
        if ((kind.equals("hall") ? st.hall(id) : st.service(id)) == null) return fail("Not found");
        List<Map<String, Object>> list = reviewItems(st, kind, id);
        return ok(list.isEmpty() ? "No reviews yet" : "Reviews", "data", list);
    }

    private static State.Booking hallBookedOn(State st, String hallId, LocalDate d) {
        for (State.Booking b : st.bookings)
            if (b.kind.equals("hall") && b.targetId.equals(hallId) && !b.status.equals("2")
                    && !d.isBefore(LocalDate.parse(b.checkIn)) && !d.isAfter(LocalDate.parse(b.checkOut))) return b;
        return null;
    }

    private static boolean serviceBooked(State st, String serviceId, String date, String time) {
        for (State.Booking b : st.bookings)
            if (b.kind.equals("service") && b.targetId.equals(serviceId) && !b.status.equals("2") && b.date.equals(date) && b.time.equals(time))
                return true;
        return false;
    }

    private static boolean validDate(String date) {
        try {
            LocalDate.parse(date);
            return true;
        } catch (DateTimeParseException e) {
            return false;
        }
    }
}
