package app.glide.progress;

import ea.A_2;
import ea.F_2;
import ea.G_2;
import ea.t_2;
import ea.u_2;

public final class ProgressInterceptor implements u_2 {
    @Override
    public final G_2 intercept(t_2 chain) {
        ja.f_2 realChain = (ja.f_2) chain;
        A_2 request = realChain.e;
        G_2 response = realChain.b(request);
        // A new registry is made for each response, but its listener maps are static, so progress
        // state is shared.
        ProgressRegistry registry = new ProgressRegistry();
        F_2 builder = response.g();
        // The response body is swapped for a wrapper that counts bytes as they are read.
        builder.g = new ProgressResponseBody(request.a, response.i, registry);
        return builder.a();
    }
}
