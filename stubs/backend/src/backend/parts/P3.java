package backend.parts;

import backend.Api;

/** P3: car detail, compare, plans and reservation. Seed: seed/p3.json. */
public final class P3 implements Api.Part {
    private Api api;

    @Override
    public void register(Api api) {
        this.api = api;
    }
}
