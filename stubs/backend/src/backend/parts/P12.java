package backend.parts;

import backend.Api;

/** P12: e-sign (com.ellezo.*). Seed: seed/p12.json. */
public final class P12 implements Api.Part {
    private Api api;

    @Override
    public void register(Api api) {
        this.api = api;
    }
}
