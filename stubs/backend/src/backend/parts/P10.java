package backend.parts;

import backend.Api;

/** P10: tools, pickers, web pages and sharing. Seed: seed/p10.json. */
public final class P10 implements Api.Part {
    private Api api;

    @Override
    public void register(Api api) {
        this.api = api;
    }
}
