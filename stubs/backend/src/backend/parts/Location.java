package backend.parts;

import backend.Api;
import backend.Req;
import backend.Store;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Maps and location. The region picker (CitySelectActivity) and the pinyin city list
 * (CurrentLocationActivity) read the shared cities of seed/common.json; seed/location.json names the
 * region and the cities the service has entered. The screens post through BaseActivity to
 * api.carshop.example (ServicePro's getCity on app-backend.example is another part's).
 */
public final class Location implements Api.Part {
    private static final String HOST = "api.carshop.example";
    private Api api;

    @Override
    public void register(Api api) {
        this.api = api;
        api.on("/user/home/api", "get_enter_lists", this::enterLists);
        api.on(HOST, "/app/home/api", "getCity", r -> api.store.coll("cities").where("province_id", r.p("province_id", "")).stream()
                .map(this::city).collect(Collectors.toList()));
        // every city, by the initial of its pinyin (CurrentLocationActivity indexes the list by it)
        api.on(HOST, "/app/vehicle/api", "getCity", r -> api.store.coll("cities").all().stream()
                .sorted(Comparator.comparing(c -> Store.str(c, "initial")))
                .map(c -> Api.obj("city_id", Store.str(c, "id"), "province_id", Store.str(c, "province_id"), "name", c.get("name")))
                .collect(Collectors.toList()));
    }

    private JsonObject city(JsonObject c) {
        return Api.obj("city_id", Store.str(c, "id"), "name", c.get("name"));
    }

    /** The region's name, every province of the cities, and the cities the service has entered. */
    private Object enterLists(Req r) {
        JsonObject region = api.store.doc("enter_region");
        Map<String, JsonObject> provinces = new LinkedHashMap<>();
        for (JsonObject c : api.store.coll("cities").all()) {
            provinces.putIfAbsent(Store.str(c, "province_id"), Api.obj("province_id", Store.str(c, "province_id"), "name", c.get("province")));
        }
        List<JsonObject> cities = new ArrayList<>();
        for (JsonElement id : region.getAsJsonArray("city_ids")) {
            JsonObject c = api.store.coll("cities").get(id.getAsString());
            if (c != null) cities.add(city(c));
        }
        return Api.obj("zn_name", region.get("zn_name"), "province_list", new ArrayList<>(provinces.values()), "city_list", cities);
    }
}
