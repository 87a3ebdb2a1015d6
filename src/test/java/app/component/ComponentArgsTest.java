/*
 * Checks that two component constructors keep the objects handed in. AdsComponent returns the
 * given SignalStore from signalStore, and AppComponent5 returns the given ListenerOptions from
 * subscriberSetProvider.
 */
package app.component;

import static org.junit.Assert.*;

import org.junit.Test;

public class ComponentArgsTest {
  @Test
  public void signalStoreAndListenerOptionsAreTheOnesHandedIn() {
    SignalStore store = new SignalStore();
    AdsComponent ads = new AdsComponent(new AppModule(), null, new Clock(), new ListenerModule(), new ListenerModule(),
        new AdRequestModule(), new AdModule(), new ContextModule(), new RenderSettings(), store, new Dispatcher(), new LocationSource());
    // assertSame checks identity, so a copy or a fresh instance from the provider would fail.
    assertSame(store, ads.signalStore.get());
    ListenerOptions options = new ListenerOptions();
    AppComponent5 app = new AppComponent5(new AppModule(), null, new ConfigModule(), new ExecutorModule(), new ExecutorModule(),
        new BaseConfig(), new AppData(), new ClockModule(), options, new Token(), new ServiceConfig());
    assertSame(options, app.subscriberSetProvider.get());
  }
}
