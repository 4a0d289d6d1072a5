package backend.parts;

import backend.Api;

/** P7: after-sales services, help and feedback. Seed: seed/p7.json. */
public final class P7 implements Api.Part {
    private Api api;

    @Override
    public void register(Api api) {
        this.api = api;
    }
}
