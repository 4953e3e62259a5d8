// Stand-in for the Google places web API, the India-Post pincode API and the WordPress blog that
// the app calls (not the real servers), in the shapes those servers answer.
package stubserver;

import static stubserver.StandInServer.obj;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

class OtherApis {

    static void register(StandInServer s) {
        State st = s.state;

        // Any API key is ignored, unlike the real Places API, which answers REQUEST_DENIED without
        // a valid one.
        s.route("GET places/autocomplete/json", r -> {
            String q = r.s("input").trim().toLowerCase(Locale.ROOT);
            List<Object> list = new ArrayList<>();
            if (!q.isEmpty()) for (State.Place p : st.places)
                if ((p.name + ", " + p.secondary).toLowerCase(Locale.ROOT).contains(q))
                    list.add(obj("place_id", p.id, "description", p.name + ", " + p.secondary,
                            "structured_formatting", obj("main_text", p.name, "secondary_text", p.secondary)));
            return obj("status", list.isEmpty() ? "ZERO_RESULTS" : "OK", "predictions", list);
        });

        s.route("GET places/details/json", r -> {
            for (State.Place p : st.places)
                if (p.id.equals(r.s("placeid")))
                    return obj("status", "OK", "result", obj("place_id", p.id, "name", p.name, "formatted_address", p.name + ", " + p.secondary,
                            "geometry", obj("location", obj("lat", p.lat, "lng", p.lng))));
            return obj("status", "NOT_FOUND");
        });

        // Gives one post office named after the district, where India Post lists each office under
        // the pincode.
        s.route("GET pincode", r -> {
            State.Pincode p = st.pincode(r.param);
            if (p == null) return List.of(obj("Message", "No records found", "Status", "Error", "PostOffice", null));
            return List.of(obj("Message", "Number of pincode(s) found:1", "Status", "Success", "PostOffice",
                    List.of(obj("Name", p.district, "District", p.district, "State", p.state, "Country", p.country, "Pincode", p.pincode))));
        });

        s.route("GET blog/wp-json/wp/v2/posts", r -> {
            List<State.Post> posts = new ArrayList<>(st.posts);
            posts.sort(Comparator.comparing(p -> p.date));
            if (!"asc".equalsIgnoreCase(r.s("order"))) java.util.Collections.reverse(posts);
            // Out-of-range per_page is clamped here, where WordPress rejects it with a 400 error.
            int offset = Math.max(0, r.n("offset", 0)), perPage = Math.max(1, Math.min(100, r.n("per_page", 10)));
            List<Object> out = new ArrayList<>();
            for (State.Post p : posts.subList(Math.min(offset, posts.size()), Math.min(offset + perPage, posts.size())))
                out.add(obj("id", Integer.parseInt(p.id), "date", p.date.replace(' ', 'T'), "title", obj("rendered", p.title),
                        "link", st.base + "/blog/?p=" + p.id, "featured_image_url", st.img("blog-" + p.id)));
            return out;
        });

        // The page a post's link opens.
        s.route("GET blog", r -> {
            for (State.Post p : st.posts)
                if (p.id.equals(r.s("p")))
                    return new StandInServer.Raw("text/html; charset=utf-8", ("<html><body><h1>" + p.title + "</h1><p>Posted " + p.date
                            + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            return new StandInServer.Raw("text/html; charset=utf-8", "<html><body>Post not found</body></html>".getBytes(StandardCharsets.UTF_8));
        });
    }
}
