package app.di2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceContext;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.scope.Scope;

public final class KoinDefinitionAdapter extends InstanceFactory {

  @Override
  public final Object get(final InstanceContext parametersHolder) {
    // Passes the parameters holder unchanged to create, so every call makes a new instance.
    return create(parametersHolder);
  }

  // A factory keeps no instance: none is ever created and held, so there is nothing to drop.
  @Override
  public final boolean isCreated(InstanceContext context) {
    return false;
  }

  @Override
  public final void drop(Scope scope) {
  }

  @Override
  public final void dropAll() {
  }

  public KoinDefinitionAdapter(BeanDefinition definition) {
    super(definition);
  }
}
