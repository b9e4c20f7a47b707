package viewmodel

import androidx.lifecycle.ViewModelProvider

/** The app's view model factory: builds the view models that the object graph knows. */
class ViewModelFactory(factory: ViewModelProvider.Factory) : ViewModelProvider.Factory by factory
