/*
 * Provider that wraps each value from the given SourceModule provider in a new SourceHandle on
 * every get call.
 */
package app.ads.loader;

public final class HqProvider implements Provider2 {
   public final Provider<SourceModule> hqProvider;
   public HqProvider(Provider<SourceModule> hqProvider) {
      this.hqProvider = hqProvider;
   }
   @Override
   public final Object get() {
      return new SourceHandle(this.hqProvider.get());
   }
}
