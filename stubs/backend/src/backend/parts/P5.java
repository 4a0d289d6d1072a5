package backend.parts;

import backend.Api;

/** P5: pay. Seed: seed/p5.json. */
public final class P5 implements Api.Part {
    private Api api;

    @Override
    public void register(Api api) {
        this.api = api;
    }
}
