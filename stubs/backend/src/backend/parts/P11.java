package backend.parts;

import backend.Api;

/** P11: maps and location. Seed: seed/p11.json. */
public final class P11 implements Api.Part {
    private Api api;

    @Override
    public void register(Api api) {
        this.api = api;
    }
}
