package backend.parts;

import backend.Api;
import backend.Req;
import backend.Store;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Tools, pickers, web pages and sharing. The brand → series → model pickers read the shared
 * brands and cars of seed/common.json: a series is the cars of one brand with the same "series"
 * name, its id (vehicle_id) the id of its first car; a model is one car. The province/city/area
 * dialog reads the cities and seed/tools.json's areas. (share_info is Content's, advert_click StartAndLogin's.)
 */
public final class Tools implements Api.Part {
    private Api api;

    @Override
    public void register(Api api) {
        this.api = api;
        // brand, series and model pickers (SelectBrandActivity, SelectVehicleActivity, SelectCxActivity)
        api.on("/user/new_home/api", "brand_list", r -> api.store.coll("brands").all().stream()
                .map(b -> Api.obj("brand_id", b.get("id"), "brand_name", b.get("name"))).collect(Collectors.toList()));
        api.on("/user/new_home/api", "vehicle_list", this::seriesOfBrand);
        api.on("/user/new_home/api", "cx_list", r -> models(r).stream()
                .map(c -> Api.obj("cx_id", cxId(c), "cx_title", c.get("vehicle_name"), "guide_price", c.get("guide_price")))
                .collect(Collectors.toList()));
        // brand with a series drawer (SelectBrandCxActivity), a model for an order (ChooseContentActivity)
        api.on("/app/home/api", "back_brand_vehicle", r -> brandsWithSeries(c -> true));
        api.on("/user/v3.new_order/api", "brandLists", this::orderBrands);
        api.on("/user/v3.new_order/api", "cxLists", r -> models(r).stream()
                .map(c -> Api.obj("uv_id", c.get("id"), "cx_name", c.get("vehicle_name"))).collect(Collectors.toList()));
        // the ids of the located city (SelectProvinceActivity)
        api.on("/app/home/api", "search_address_info", this::addressInfo);
        // province, city and area dialog (CityDialog)
        api.on("/app/Service/api", "getProvince", r -> provinces());
        api.on("/app/Service/api", "getCity", r -> api.store.coll("cities").where("province_id", r.p("province_id", "")).stream()
                .map(c -> Api.obj("city_id", Store.str(c, "id"), "name", c.get("name"))).collect(Collectors.toList()));
        api.on("/app/Service/api", "getArea", r -> api.store.coll("areas").where("city_id", r.p("city_id", "")).stream()
                .map(a -> Api.obj("area_id", Store.str(a, "id"), "name", a.get("name"))).collect(Collectors.toList()));
    }

    /** The provinces of the seeded cities, in order of first appearance. */
    private List<JsonObject> provinces() {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject c : api.store.coll("cities").all()) {
            out.putIfAbsent(Store.str(c, "province_id"), Api.obj("province_id", Store.str(c, "province_id"), "name", c.get("province")));
        }
        return new ArrayList<>(out.values());
    }

    /** The series of the cars that pass the filter, grouped by brand and series name. */
    private Map<String, List<JsonObject>> series(Predicate<JsonObject> cars) {
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonObject c : api.store.coll("cars").find(cars)) {
            out.computeIfAbsent(Store.str(c, "brand_id") + "/" + Store.str(c, "series"), k -> new ArrayList<>()).add(c);
        }
        return out;
    }

    private Object seriesOfBrand(Req r) {
        String brand = r.p("brand_id", "");
        return series(c -> Store.str(c, "brand_id").equals(brand)).values().stream()
                .map(s -> Api.obj("vehicle_id", Store.str(s.get(0), "id"), "vehicle_name", s.get(0).get("series"),
                        "brand_id", brand, "list_img", s.get(0).get("image")))
                .collect(Collectors.toList());
    }

    /** The cars of the series vehicle_id (the series of that car). */
    private List<JsonObject> models(Req r) {
        JsonObject first = api.store.coll("cars").get(r.p("vehicle_id", ""));
        if (first == null) return new ArrayList<>();
        return api.store.coll("cars").find(c -> Store.str(c, "brand_id").equals(Store.str(first, "brand_id"))
                && Store.str(c, "series").equals(Store.str(first, "series")));
    }

    /** A model's id for the price request: its cx_id where the car has one, else the car's id. */
    private static String cxId(JsonObject car) {
        String cx = Store.str(car, "cx_id");
        return cx.isEmpty() ? Store.str(car, "id") : cx;
    }

    private List<JsonObject> brandsWithSeries(Predicate<JsonObject> cars) {
        Map<String, List<JsonObject>> series = series(cars);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : api.store.coll("brands").all()) {
            List<JsonObject> vehicles = series.values().stream().filter(s -> Store.str(s.get(0), "brand_id").equals(Store.str(b, "id")))
                    .map(s -> Api.obj("vehicle_id", s.get(0).get("id"), "vehicle_name", s.get(0).get("series")))
                    .collect(Collectors.toList());
            if (!vehicles.isEmpty()) {
                out.add(Api.obj("brand_id", Store.str(b, "id"), "brand_name", b.get("name"), "brand_car_logo", b.get("logo"), "vehicle", vehicles));
            }
        }
        return out;
    }

    /** For changing an order's car: the brands and series sold in the city of the order's car. */
    private Object orderBrands(Req r) {
        JsonObject order = api.store.coll("orders").get(r.p("order_id", ""));
        JsonObject car = order == null ? null : api.store.coll("cars").get(Store.str(order, "car_id"));
        if (car == null) throw Api.refuse("订单不存在");
        String city = Store.str(car, "city_id");
        return brandsWithSeries(c -> Store.str(c, "city_id").equals(city));
    }

    private Object addressInfo(Req r) {
        String name = r.p("city_name", "").replaceFirst("市$", "");
        JsonObject city = api.store.coll("cities").find(c -> Store.str(c, "name").replaceFirst("市$", "").equals(name))
                .stream().findFirst().orElse(null);
        if (city == null) throw Api.refuse("当前城市暂未开通服务");
        return Api.obj("province_id", city.get("province_id"), "city_id", city.get("id"));
    }
}
