package backend.parts;

import backend.Api;

/** P2: home, search and car list. Seed: seed/p2.json. */
public final class P2 implements Api.Part {
    private Api api;

    @Override
    public void register(Api api) {
        this.api = api;
    }
}
