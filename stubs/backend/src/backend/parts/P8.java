package backend.parts;

import backend.Api;

/** P8: favourites, footprint and messages. Seed: seed/p8.json. */
public final class P8 implements Api.Part {
    private Api api;

    @Override
    public void register(Api api) {
        this.api = api;
    }
}
