package backend.parts;

import backend.Api;

/** P9: content: videos, posts, rim/essays, college, club points and accessories. Seed: seed/p9.json. */
public final class P9 implements Api.Part {
    private Api api;

    @Override
    public void register(Api api) {
        this.api = api;
    }
}
