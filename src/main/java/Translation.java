//here is where all the static text and verbage is located
final class Translation {
  /**
   * Holds five language keys, and their positions 0 to 4 (English, Spanish, French, Chinese,
   * Russian) are the language index that every other table here follows. The tables use two
   * layouts. menuItems, alertTitle and alertMessage are indexed [text][language]. unitsOfWeight,
   * months, daysOfTheWeek, imClassTypes and the fuel and filter tables are indexed
   * [language][text]. The one-dimensional arrays hold one string per language. An index of 5 or
   * more throws ArrayIndexOutOfBoundsException. Adding a language therefore means putting an entry
   * at position 5 in every table, in the layout that table uses.
   */
  static final String languageFolder[] = {"English", "Spanish", "French", "Chinese", "Russian"};
  /**
   * Gives display names for the same five languages, each written in its own script, at the same
   * positions as languageFolder. For example, index 2 gives Français here and French there, and
   * index 4 gives the Russian name beside Russian. The two arrays must keep the same length and
   * order. Reordering one without the other pairs a displayed name with another language's index,
   * so the program would switch to the wrong texts everywhere. New languages are appended at the
   * end so that existing indices 0 to 4 keep their meaning in every table.
   */
  static final String languageNames[] = {"English", "Español", "Français", "中文", "Русский"};

  //program's menu items
  static final String menuItems[][] = {
    {"File", "Archivo", "Fichier", "文件", "Файл"},
    {"Language", "Idioma", "Langues", "语言", "Язык"},
    {"About", "Acerca de", "À propos de", "关于模型", "О программе"},
    {"New", "Nuevo", "Nouveau", "新建", "Новый"},
    {"Rename", "Cambiar nombre", "Changer nom", "重命名", "Перемеиновать"},
    {"Export", "Exportar", "Exporter", "导出", "Экспортировать"},
    {"Save", "Guardar", "Enregistrer", "保存", "Сохранить"},
    {"Save as a Copy", "Guardar una copia como", "Enregistrer une copie sous", "另存为", "Сохранить как копию"},
    {"Delete", "Eliminar", "Eliminer", "删除", "Удалить"},
    {"Export Results", "Exportar Resultados", "Exporter les resultats", "输出结果", "Экспорт результатов"},
    {"Reload", "Cargar Todos los Archivos", "Charger les Fichiers", "重新加载数据", "Перезагрузить"},
    {"Quit", "Salir", "Quitter", "退出", "Выход"}
  };

  //labels
  static final String singleLocation[] = {"- single location -", "- localidad Individual -", "- localité Individuelle -", "- 单一工况 -", "- отдельный объект -"};

  //units of weight
  static final String unitsOfWeight[][] = {
    {"milligrams", "grams", "kilograms", "metric tons", "pounds", "english tons"},
    {"miligramos", "gramos", "kilogramos", "toneladas métricas", "libras", "toneladas imperiales"},
    {"milligrammes", "grammes", "kilogrammes", "tonnes métriques", "livres", "tonne anglaise"},
    {"毫克", "克", "千克", "公制吨", "磅", "英制吨"},
    {"милиграммы", "граммы", "килограммы", "метрические тонны", "фунты", "английские тонны"},
  };

  //miscelaneous text items
  static final String zeroHour[] = {"0:00/all day", "0:00/día completo", "0:00/jour complet", "全天小时平均排放", "0:00/день"};
  /**
   * Lists month names indexed [language][month], with January at month index 0 and December at 11.
   * For example, months[1][3] is Abril and months[0][11] is December. Each of the five rows holds
   * twelve entries, and all rows must stay at that length. A row one entry short would make index
   * 11 throw for that language only, so the failure would not appear while working in any other
   * language.
   */
  static final String months[][] = {
    {"January", "February", "March", "April", "May", "June", "July", "August", "September",
      "October", "November", "December"},
    {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", "Septiembre",
      "Octubre", "Noviembre", "Diciembre"},
    {"Janvier", "Février", "Mars", "Avril", "Mai", "Juin", "Juilliet", "Août", "Septembre",
      "Octobre", "Novembre", "Décembre"},
    {"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"},
    {"Январь", "Февраль", "Март", "Апрель", "Май", "Июнь", "Июль", "Август", "Сентябрь",
      "Октябрь", "Ноябрь", "Декабрь"},
  };
  /**
   * Lists weekday names indexed [language][day], seven per row, running from Sunday at index 0 to
   * Saturday at 6. For example, daysOfTheWeek[2][1] is Lundi and daysOfTheWeek[0][6] is Saturday.
   * A day number that counts from Monday must be shifted by one, wrapping modulo seven, before it
   * is used here. Monday-first 0 becomes index 1, and Monday-first 6 (Sunday) becomes index 0.
   */
  static final String daysOfTheWeek[][] = {
    {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"},
    {"Domingo", "Lunes", "Martes", "Miércoles", "Jueves", "Viernes", "Sábado"},
    {"Dimanche", "Lundi", "Mardi", "Mercredi", "Jeudi", "Vendredi", "Samedi"},
    {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"},
    {"Воскресенье", "Понедельник", "Вторник", "Среда", "Четверг", "Пятница", "Суббота"},
  };

  //inspection/maintenance program types
  static final String imClassTypes[][] = {
    {"none", "idle decentralized (pass. veh.)", "Idle centralized (pass. veh.)", "loaded centralized (pass. veh.)", "idle decentralized(pass. veh. & 2/3w)", "idle centralized (pass. veh. & 2/3w)", "loaded centralized(pass. veh. & 2/3w)", "idle decentralized (all veh.)", "idle centralized (all veh.)", "loaded centralized (all veh.)"},
    {"ninguno", "ralentí descentralizado (veh. pas.)", "ralentí centralizado (veh. pas.)", "carga centralizado (veh. pas.)", "ralentí descentralizado (veh. pas. & 2/3 ruedas)", "ralentí centralizado (veh. pas. & 2/3 ruedas)", "carga centralizado (veh. pas. & 2/3 ruedas)", "ralentí descentralizado (todas las categorías)", "ralentí centralizado (todas las categorías)", "carga centralizado (todas las categorías)"},
    {"aucun", "ralenti décentralisé (veh. pas.)", "ralenti centralisé (veh. pas.)", "chargé centralisé (veh. pas.)", "ralenti décentralisé (veh. pas. & 2/3 roues)", "ralenti centralisé (veh. pas. & 2/3 roues)", "chargé centralisé (veh. pas. & 2/3 roues)", "ralenti décentralisé (Tous les véhicules)", "ralenti centralisé (Tous les véhicules)", "chargé centralisé (Tous les véhicules)"},
    {"无", "乘用车怠速分散检测", "乘用车怠速集中检测", "乘用车负载集中检测", "乘用车、两轮/三轮摩托车分散检测", "乘用车、两轮/三轮摩托车怠速集中检测", "乘用车、两轮/三轮摩托车负载集中检测", "全部机动车怠速分散检测", "全部机动车怠速集中检测", "全部机动车负载检测"},
    {"нет", "х.х., не регулярно (пасс. АТС)", "х.х., регулярно (пасс. АТС)", "под нагрузкой, регулярно (пасс. АТС)", "х.х., не регулярно (пасс. АТС и мотоциклы)", "х.х., регулярно (пасс. АТС и мотоциклы)", "под нагрузкой, регулярно (пасс. АТС и мотоциклы)", "х.х., не регулярно (для всех)", "х.х., регулярно (для всех)", "под нагрузкой, регулярно (для всех)"},
  };

  //data loaded for base adjustments and fleets
  static final String gasOverallTypes[][] = {
    {"moderate/premixed", "clean/premixed", "moderate/non-premixed", "clean/non-premixed"},
    {"moderada/premezcla", "limpia/premezcla", "moderada/sin premezcla", "limpia/sin premezcla"},
    {"modéré/pré-mélangé", "propre/pré-mélangé", "modéré/non pré-mélangé", "propre/non pré-mélangé"},
    {"中等/预混合", "清洁/预混合", "中等/非预混合", "清洁/非预混合"},
    {"средний, для двухактных ДВС", "чистый, для двухтактных ДВС", "средний", "чистый"},
  };
  /**
   * Lists gasoline lead choices indexed [language][level], three per language. Index 0 is none,
   * then low and high, and each label carries its concentration as text (0.07 and 0.20 g/L). These
   * figures exist only inside display strings, and nothing in this class turns them into numbers.
   * Changing a limit means editing the same figure in all five rows, otherwise languages would
   * show different values for the same index.
   */
  static final String gasLeadTypes[][] = {
    {"none", "low (0.07 g/L)", "high (0.20 g/L)"},
    {"ninguno", "bajo (0.07 g/L)", "alto (0.20 g/L)"},
    {"aucun", "bas (0.07 g/L)", "haut (0.20 g/L)"},
    {"无", "低(0.07 g/L)", "高(0.20g/L)"},
    {"нет", "мало (0.07г/л)", "много (0.20 г/л)"},
  };
  /**
   * Lists gasoline sulfur levels indexed [language][level], four per language, in rising order:
   * 15, 50, 300 and 600 ppm at indices 0 to 3. Unlike gasLeadTypes, there is no none entry, so
   * index 0 is already a real level, the lowest one. The figures sit inside the labels in every
   * language, so a changed value must be edited in all five rows to keep them in step.
   */
  static final String gasSulfurTypes[][] = {
    {"super low (15ppm)", "low (50ppm)", "moderate (300ppm)", "high (600ppm)"},
    {"super bajo (15ppm)", "bajo (50ppm)", "moderado (300ppm)", "alto (600ppm)"},
    {"super bas (15ppm)", "bas (50ppm)", "modéré (300ppm)", "haut (600ppm)"},
    {"超低(15ppm)", "低(50ppm)", "中等(300ppm)", "高(600ppm)"},
    {"очень мало (15 ppm)", "мало (50 ppm)", "средне (300 ppm)", "много (600 pp\u043c)"},
  };
  /**
   * Lists gasoline benzene levels indexed [language][level], four rising steps per language: 0.20,
   * 0.50, 1.50 and 3.00 percent at indices 0 to 3. The Chinese row writes two figures with fewer
   * decimals (0.5% and 1.5%). The labels therefore do not match character for character across
   * languages, and only the index identifies a level.
   */
  static final String gasBenzeneTypes[][] = {
    {"super low (0.20%)", "low (0.50%)", "moderate (1.50%)", "high (3.00%)"},
    {"super bajo (0.20%)", "bajo (0.50%)", "moderado (1.50%)", "alto (3.00%)"},
    {"super bas (0.20%)", "bas (0.50%)", "modéré (1.50%)", "haut (3.00%)"},
    {"超低(0.20%)", "低(0.5%)", "中等(1.5%)", "高(3.00%)"},
    {"очень мало (0.20%)", "мало (0.50%)", "средне (1.50%)", "много (3.00%)"},
  };
  /**
   * Lists diesel fuel categories indexed [language][type], four per language. Index 0 is clean and
   * index 1 is moderate, while indices 2 and 3 are biodiesel and water emulsification rather than
   * quality grades. gasOverallTypes puts moderate first at index 0 and clean at 1. The same index
   * therefore does not name the same grade for the two fuels, and code that shares an index
   * between the two tables must map it rather than reuse it.
   */
  static final String dieselOverallTypes[][] = {
    {"clean", "moderate", "biodiesel", "water emulsification"},
    {"limpio", "moderado", "biodiesel", "emulsión de agua"},
    {"propre", "modéré", "biodiesel", "émulsification d'eau"},
    {"清洁", "中等", "生物柴油", "乳化"},
    {"чистое", "среднего качества", "биотопливо", "водная эмульсия"},
  };
  /**
   * Lists diesel sulfur levels indexed [language][level], four rising steps per language: 15, 50,
   * 500 and 5000 ppm. Indices 0 and 1 carry the same figures as gasSulfurTypes. At index 2, diesel
   * means 500 ppm against 300 for gasoline, and at index 3 it means 5000 against 600. The two
   * tables are not interchangeable even though they have the same size and first entries.
   */
  static final String dieselSulfurTypes[][] = {
    {"super low (15ppm)", "low (50ppm)", "moderate (500ppm)", "high (5000ppm)"},
    {"super bajo (15ppm)", "bajo (50ppm)", "moderado (500ppm)", "alto (5000ppm)"},
    {"super bas (15ppm)", "bas (50ppm)", "modéré (500ppm)", "haut (5000ppm)"},
    {"超低(15ppm)", "低(50ppm)", "中等(500ppm)", "高(5000ppm)"},
    {"очень мало (15ppm)", "мало (50ppm)", "средне (500ppm)", "много (5000ppm)"},
  };

  //index filters
  static final String none[] = {"- none -", "- ninguno -", "- aucun -", "- 无基本排放因子校正文件 -", "- ни один -"};
  /**
   * Lists fuel filter choices indexed [language][option], eight per language. Index 0 is the
   * catch-all label covering every fuel, and indices 1 to 7 each name a single fuel, from petrol
   * through diesel to the special category. Any new fuel must be added at the same position in all
   * five rows so that one option index names the same fuel in every language.
   */
  static final String filter1Types[][] = {
    {"all FUEL TYPES", "Petrol", "Natural Gas", "Propane", "Ethanol", "Diesel", "CNG/LPG", "Special"},
    {"Todos los Tipos de COMBUSTIBLE", "Gasolina", "Gas Natural", "Propano", "Etanol", "Diesel", "GNC/GLP", "Especial"},
    {"Tous les types de carburant", "Essence", "Gaz Naturel", "Propane", "Etanol", "Diesel", "GNC/GLP", "Special"},
    {"燃油类别：", "汽油", "天然气", "丙烷", "乙醇", "柴油", "天然气/液化石油器", "其他"},
    {"все виды топлива", "бензин", "природный газ", "пропан", "этанол", "дизтопливо", "СПГ/СНГ", "специальное"},
  };
  /**
   * Lists air and fuel system filter choices indexed [language][option], eight per language, laid
   * out like filter1Types. Index 0 is the catch-all label, indices 1 to 5 are fuel delivery
   * methods from carburetor to direct injection, and indices 6 and 7 are the two-stroke and
   * four-stroke cycles. Options are identified by index, because several entries differ in wording
   * or spacing between languages.
   */
  static final String filter2Types[][] = {
    {"all AIR/FUEL", "Carburetor", "Single-Point Fuel Injection", "Multi-Point Fuel Injection", "Pre-Chamber Injection", "Direct Injection", "2-Cycle", "4-Cycle"},
    {"Todas las mezclas AIRE/COMBUSTIBLE", "Carburador", "Inyección Monopunto", "Inyección Multipunto", "Inyección Precámara", "Inyección Diesel", "2-Ciclo", "4-Ciclo"},
    {"Tous les mélages AIR/CARBURANT", "Carburateur", "Injection Monopoint", "Injection Multipoint", "Injection Prechambre", "Injection Diesel", "2-Cycle", "4-Cycle"},
    {"空气燃料控制系统：", "化油器", "单点汽油喷射", "多点汽油喷射", "预混合喷射", "直喷", "2 冲程", "4 冲程"},
    {"все виды питания ДВС", "карбюратор", "одноточечный впрыск", "многоточечный впрыск ", "предкамерный впрыск", "прямой впрыск ", "двухтактный", "четырехтактный"},
  };

  //alert events
  static final String alertTitle[][] = {
    {"Notification", "Notificación", "Notification", "注意", "Сообщение"},
    {"Question", "Consulta", "Question", "疑问", "Вопрос"},
    {"Enter Text", "Ingrese Texto", "Introduisez Texte", "输入文本", "Ввод текста"},
  };
  /**
   * Holds message texts indexed [message][language], so each row is one message followed by its
   * five translations. For example, alertMessage[6][1] is the Spanish delete confirmation. Rows
   * appear in alphabetical order of their English text, so inserting a message shifts the index of
   * every later row. Tokens %%0 to %%3 mark where values go. Each translation keeps the same
   * tokens, though their order may differ: the Chinese hour-name row puts %%1 before %%0, and the
   * Russian zero-velocity row moves %%1 to the end.
   */
  static final String alertMessage[][] = {
    {"A base adjustments set must be selected/created before a technology can be added.",
      "Un parámetro de ajuste general debe ser seleccionado/creado antes de agregar una tecnología", "Un paramètre d'ajustement général doit être choisi/créé avant d'ajouter une technologie",
      "添加技术方法前须选择基本排放因子校正集。", "Набор корректировок должен быть выбран/создан перед тем как добавить тип АТС"},
    {"A fleet must be selected/created before a technology can be added.",
      "Una flota debe ser seleccionada/creada antes de agregar una tecnología", "Une flotte doit être choisie/créée avant d'ajouter une technologie",
      "技术方法添加前须选择车队。", "Парк АТС должен быть выбран/создан перед тем как добавить тип АТС"},
    {"A location must be selected/created before a value can be recorded.",
      "Una localidad debe ser seleccionada/creada antes que un valor pueda ser grabado",
      "Une localité doit être choisie/être créée avant qu'une valeur puisse être enregistrée",
      "纪录数值前须选择工况。", "Локализация должна быть выбрана/создана прежде, чем данные могут быть записаны."},
    {"All unique group 1 data will be lost. Do you wish to continue?",
      "Toda la información del grupo único 1 será eliminada. ¿Desea continuar?",
      "Toute l'information du groupe unique 1 sera éliminée. Souhaitez-vous continuer ?",
      "组1所有数据将丢失，是否继续？ ", "Все уникальные данные группы 1 будут утеряны. Хотите продолжать?"},
    {"All unique group 2 data will be lost. Do you wish to continue?",
      "Toda la información del grupo único 2 será eliminada. ¿Desea continuar?",
      "Toute l'information du groupe unique 2 sera éliminée. Souhaitez-vous continuer ?",
      "组2所有数据将丢失，是否继续？ ", "Все уникальные данные группы 2 будут утеряны. Хотите продолжать?"},
    {"All user entered data for this hour will be ignored.",
      "Toda la información ingresada para esta hora será ignorada",
      "Toute l'information introduite pour cette heure sera ignorée",
      "所有用户本小时内输入的数据将被忽略。", "Вся введенная информация для данного часа будет проигнорирована"},
    {"Are you sure you want to delete the file '%%0'?",
      "¿Está seguro que desea eliminar el archivo '%%0'?",
      "Souhaitez-vous eliminer le fichier '%%0'?",
      "确定删除文件 '%%0'吗？", "Вы уверены, что хотите удалить файл '%%0'?"},
    {"Cannot find data files at expected location: %%0",
      "No se encuentran archivos asociados a la localidad: %%0",
      "On ne trouve pas les fichiers associées à la localité : %%0",
      "指定路径%%0 找不到数据文件。", "Файлы данных для предполагаемой локализации не могут быть найдены: %%0"},
    {"Could not export base. System error while writing file.",
      "No es posible exportar base. Error de sistema durante creación de archivo",
      "Il n'est pas possible d'exporter la base. Erreur de système pendant création de fichier",
      "系统写入错误， 无法输出基本排放。", "Невозможно экспортировать базу. Системная ошибка при написании файла."},
    {"Could not export fleet. System error while writing file.",
      "No es posible exportar flota. Error de sistema durante creación de archivo",
      "Il n'est pas possible d'exporter la flotte. Erreur de système pendant création de fichier",
      "系统写入错误， 无法输出车队。", "Невозможно экспортировать парк АТС. Системная ошибка при написании файла."},
    {"Could not export location. System error while writing file.",
      "No es posible exportar localidad. Error de sistema durante creación de archivo",
      "Il n'est pas possible d'exporter la localité. Erreur de système pendant création de fichier",
      "系统写入错误， 无法输出工况。", "Невозможно экспортировать локализацию. Системная ошибка при написании файла."},
    {"Could not export results. System error while writing file.",
      "No es posible exportar resultados. Error de sistema durante creación de archivo",
      "Il n'est pas possible d'exporter des résultats. Erreur de système pendant création de fichier",
      "系统写入错误， 无法输出结果", "Невозможно экспортировать результаты расчета. Системная ошибка при написании файла."},
    {"Could not read text file '%%0'.",
      "No es posible leer archivo de texto '%%0'",
      "Il n'est pas possible de lire des fichiers de texte '%%0'",
      "无法读入文本文件  '%%0'。", "Невозможно прочесть текстовой файл '%%0'."},
    {"Could not save file '%%0'. System error while writing file.",
      "No es posible grabar archivo '%%0'. Error de sistema durante creación e archivo.",
      "Il n'est pas possible d'enregistrer des fichiers '%%0'. Erreur de système pendant création des fichiers.",
      "系统写入错误， 文件'%%0'无法存盘。", "Невозможно сохранить файл '%%0'. Системная ошибка при написании файла."},
    {"Could not save preferences. System error while writing file.",
      "No es posible grabar preferencias. Error de sistema durante creación e archivo.",
      "Il n'est pas possible d'enregistrer des préférences. Erreur de système pendant création des fichiers.",
      "系统写入错误， 无法存盘。", "Невозможно сохранить Ваши предпочтения. Системная ошибка в написании файла."},
    {"Data file '%%0' is incompatable with this version of the IVE model.",
      "Archivo de información '%%0' es incompatible con esta versión de Modelo IVE",
      "Les fichiers d'information '%%0'sont incompatibles avec cette version de Modèle IVE",
      "数据文件  '%%0' 与本版 IVE 模型不兼容。", "Файл данных '%%0' не совместим с этой версией IVE model."},
      {"Enter new base adjustments name.", "Ingrese nuevo nombre para ajustes generales", "Introduisez nouveau nom pour ajustements généraux", "键入基础排放校正名称", 
        "Введите новое название корректировки."},
      {"Enter new fleet name.", "Ingrese nuevo nombre de flota", "Introduisez nouveau nom de flotte", "键入车队名称", 
        "Введите новое название парка АТС"},
      {"Enter new group name.", "Ingrese nuevo nombre de grupo", "Introduisez nouveau nom de groupe", "键入组名", 
        "Введите новое название группы."},
      {"Enter new location name.", "Ingrese nuevo nombre de localidad", "Introduisez nouveau nom de localité", "键入工况名称", 
        "Введите новое название локализации."},

      {"Enter new name.", "Ingrese nuevo nombre", "Introduisez nouveau nom", "键入新名称", 
        "Введите новое название."},
      {"Error loading file '%%0'.", "Error al cargar archivo '%%0'", "Erreur en chargeant des archives '%%0'",
        "加载文件'%%0'错误。", "Ошибка при загрузке файла  '%%0'."},
      {"Fleet technology percentages do not total to 100 in fleet '%%0'. Run calculation anyway?",
        "Porcentajes de tecnologías de flota no suman 100 en flota '%%0'. ¿Desea completar el proceso de todas maneras?",
        "Des pourcentages de technologies de flotte n'ajoutent pas 100 en flotte '%%0'. Souhaite compléter le processus de toutes manières ?",
        "车队 '%%0' 技术百分比总和不等100， 继续执行吗？ ", "Сумма долей разных типов АТС для парка '%%0' не равна 100% . Продолжить вычисления?"},
      {"Hour name '%%0' in file '%%1' cannot be translated, hour's data will be skipped.",
        "Nombre horario '%%0' en archivo '%%1' no puede ser traducido, información horaria no será considerada",
        "Nom horaire '%%0'en fichier '%%1'ne peut pas être traduit, information horaire ne sera pas considérée", 
        "文件 '%%1'中的小时名称'%%0'无法翻译。", 
        "Название часа '%%0' в файле '%%1' не может быть переведено, данные за этот час будут пропущены."},
      {"Location '%%0' contains a total distance traveled with an average velocity of 0. Calculation cannot occur.",
        "Localidad '%%0' contiene una distancia recorrida total con una velocidad promedio nula. El cálculo no puede efectuarse",
        "Localité '%%0'contient une distance parcourue totale avec une vitesse moyenne nulle. le calcul ne peut pas être effectuée",
        "无法计算。 工况 '%%0'中包含平均速度为０行驶的总距离。", 
        "Локализация '%%0' содержит общий пробег со  средней скоростью равной 0. Выполнить вычисления  невозможно."},
      {"Location '%%0' contains a total distances traveled with an average velocity of 0 in hour %%1. Calculation cannot occur.",
        "Localidad '%%0' contiene una distancia recorrida total con una velocidad promedio nula en la hora '%%1'. El cálculo no puede efectuarse",
        "Localité '%%0'contient une distance parcourue totale avec une vitesse moyenne nulle dans l'heure %%1. le calcul ne peut pas être effectuée",
        "无法计算。 工况 '%%0'中包含 %%1小时平均速度为０行驶的总距离。　　", 
        "Локализация '%%0' содержит общий пробег со  средней скоростью в час равной 0. Выполнить вычисления  невозможно. %%1"},
      {"Location '%%0' does not have a valid base adjustment set. Calculation cannot occur.",
        "Localidad '%%0' no tiene un parámetro de ajustes generales válido. El cálculo no puede efectuarse",
        "Localité '%%0'n'a pas un paramètre d'ajustements généraux valable. Le calcul ne peut pas être effectué",
        "无法计算。 工况 '%%0'中没有有效基本排放因子校正集。", 
        "Локализация '%%0' не имеет надлежащей корректировки. Выполнить вычисления  невозможно."},
      {"Location '%%0' does not have a valid fleet. Calculation cannot occur.",
        "Localidad '%%0' no tiene una flota válida. El cálculo no puede efectuarse",
        "Localité '%%0'n'a pas une flotte valable. Le calcul ne peut pas être effectué",
        "无法计算。 工况 '%%0'中没有车队。", 
        "Локализация '%%0' не имеет надлежащего парка АТС. Выполнить вычисления  невозможно."},
      {"Location driving style percentages do not total to 100 for hour %%0 of location '%%1'. Run calculation anyway?",
        "Los porcentajes de estilos de conducción de la hora %%0 para la localidad '%%1' no suman 100. ¿Desea efectuar el proceso de todas maneras?",
        "Les pourcentages de styles de conduite de l'heure %%0 pour la localité '%%1'n'ajoutent pas 100. Souhaitez-vous effectuer le processus de toutes manières ?",
        "工况 '%%1' %%0 小时驾驶方式百分比总和不等100， 继续执行吗？ ", 
        "Сумма долей разных стилей вождения для одного часа %%0 локализации '%%1' не равна 100%  . Продолжить вычисления?"},
      {"Location driving style percentages do not total to 100 in location '%%0'. Run calculation anyway?",
        "Los porcentajes de estilos de conducción de la localidad '%%0' no suman 100. ¿Desea efectuar el proceso de todas maneras?",
        "Les pourcentages de styles de conduite de la localité '%%0'n'ajoutent pas 100. Souhaitez-vous effectuer le processus de toutes manières ?",
        "工况 '%%0' 驾驶方式百分比总和不等100， 继续执行吗？ ", 
        "Сумма долей разных стилей вождения не равна 100% для локализации '%%0'. Продолжить вычисления?"},
      {"Location soak time percentages do not total to 100 for hour %%0 of location '%%1'. Run calculation anyway?",
        "Los porcentajes de tiempo soak de la hora %%0 para la localidad '%%1' no suman 100. ¿Desea efectuar el proceso de todas maneras?",
        "Les pourcentages de temps soak de l'heure %%0 pour la localité '%%1'n'ajoutent pas 100. Souhaite-vous effectuer le processus de toutes manières ?",
        "工况 '%%1' %%0 小时热浸时间百分比总和不等100， 继续执行吗？ ", 
        "Сумма долей времени отстоя не равна 100% для часа %%0 локализации '%%1'. Продолжить вычисления?"},
      {"Location soak time percentages do not total to 100 in location '%%0'. Run calculation anyway?",
        "Los porcentajes de tiempo soak de la localidad '%%0' no suman 100. ¿Desea efectuar el proceso de todas maneras?",
        "Les pourcentages de temps soak de la localité '%%0'n'ajoutent pas 100. Souhaite-vous effectuer le processus de toutes manières ?",
        "工况 '%%0' 热浸时间百分比总和不等100， 继续执行吗？ ", 
        "Сумма долей времени отстоя не равна 100% для локализации '%%0'. Продолжить вычисления?"},
      {"More than 100% of the values have been locked. No adjustments can be made.",
        "Más de 100% de los valores han sido bloqueados. No se pueden realizar ajustes",
        "Plus de 100% des valeurs ont été bloquées. On ne peut pas effectuer des ajustements",
        "超过100% 数量值被锁定， 不能进行调整。", 
        "Зафиксированы величины, превышающие 100% . Изменения не могут быть выполнены."},
      {"No non-zero values are available to adjust. No adjustments can be made.",
        "No hay valores distintos de cero disponibles para modificación. No se pueden realizar ajustes",
        "Il n'y a pas de valeurs différentes de de zéro disponibles pour modification. On ne peut pas effectuer des ajustements",
        "没有非零值可以进行调整。", 
        "Нет не нулевых величин, доступных для регулировки. Корректировка невозможна."},
      {"Some changes have not been saved. Do you wish to save changes before exiting?",
        "Algunos cambios no han sido grabados. ¿Desea guardar estos cambios antes de salir?",
        "Quelques modifications n'ont pas été enregistrées. Souhaite-vous enregistrer ces modifications avant de sortir ?",
        "更新内容还没保存， 退出前存盘吗？", 
        "Изменения не сохранены. Сохранить изменения перед выходом из программы?"},
      {"Some technology indices in file '%%0' were not recognized. Data may have been lost.",
        "Algunos índices de tecnología en el archivo '%%0' no son reconocibles. Es posible que se haya perdido información",
        "Quelques indices de technologie dans les fichiers '%%0'ne sont pas reconnaissables. Il est possible qu'on ait perdu information",
        "文件'%%0'中的一些技术索引无法识别。数据可能已丢失。", 
        "Тип АТС, указанный в файле '%%0', не определен. Данные, возможно, были утеряны."},
      {"Text file '%%0' was not imported. It does not start with a keyword. ('%%1', '%%2', or '%%3')",
        "El archivo de texto '%%0' no ha sido importado. No comienza con una palabra clave ('%%1', '%%2', o '%%3')",
        "Les fichiers de texte '%%0'n'ont pas été importées. Il ne commence pas avec un mot clef ('%%1', '%%2', ou '%%3')",
        "文本文件'%%0'没有输入。文件不是以('%%1', '%%2', 或 '%%3')开头。", 
        "Текстовой файл '%%0' не был импортирован. Он не начинается с ключвого слова ('%%1', '%%2', или '%%3')"},
      {"This process will adjust percentage values. Do you want to continue?",
        "Este proceso ajustará valores porcentuales. ¿Desea continuar?",
        "Ce processus adaptera des valeurs en pourcentage. Souhaite-vous continuer ?",
        "本进程将要调整百分比， 要继续吗？", "Это действие изменит процентное отношение. Хотите продолжить?"},
      {"Unable to match the phrase '%%0' in file '%%1' to any of the acceptable inputs for category '%%2'.",
        "No es posible asociar la frase '%%0' en archivo '%%1' con ninguno de los datos de entrada para la categoría '%%2'",
        "Il n'est possible d'associer la phrase '%%0'en fichiers '%%1'avec aucun des données d'entrée pour la catégorie '%%2'",
        "文件 '%%1' 中的 '%%0'无法和类别 '%%2'中的可接受输入相匹配。", 
        "Фраза '%%0' в файле '%%1' не совпадает с приемлемыми вариантами ввода для категории  '%%2'."},
      {"You've messed with my files haven't you? You bad bad person. Give 'em back.",
        "Un archivo de información de emisiones ha sido removido o renombrado, el modelo no puede ser iniciado",
        "Des fichiers d'information d'émissions ont été retiré ou renommé, le modèle ne peut pas être entamé",
        "源文件被损坏，需要重新下载模型", 
        "Вы тут испортили все мои файлы, не так ли? Плохой, очень плохой пользователь…."},
    };
    /**
     * Holds greeting text, one string per language in languageFolder order, so it is read with a
     * single language index like singleLocation, zeroHour and none. For example, greetings[2] is
     * the French entry and greetings[3] the Chinese one. Its length must stay equal to the number
     * of languages, or a language index would run past the end.
     */
    static final String greetings[] = 
      {"hi there", "saludos", "bonjour", "祝贺", 
        "поздравления"};
  }
