package com.lansalix.ylxcommonlib;

public final class R {
    public static final class dimen {

        public static int anim_circle_indicator_height = 0x7f070055;

        public static int qb_px_720 = 0x7f0705ab;
        public static int qb_px_719 = 0x7f0705a9;
        public static int qb_px_718 = 0x7f0705a8;
        public static int qb_px_717 = 0x7f0705a7;
        public static int qb_px_716 = 0x7f0705a6;
        public static int qb_px_715 = 0x7f0705a5;
        public static int qb_px_714 = 0x7f0705a4;
        public static int qb_px_713 = 0x7f0705a3;
        public static int qb_px_712 = 0x7f0705a2;
        public static int qb_px_711 = 0x7f0705a1;
        public static int qb_px_710 = 0x7f0705a0;
        public static int qb_px_709 = 0x7f07059e;
        public static int qb_px_708 = 0x7f07059d;
        public static int qb_px_707 = 0x7f07059c;
        public static int qb_px_706 = 0x7f07059b;
        public static int qb_px_705 = 0x7f07059a;
        public static int qb_px_704 = 0x7f070599;
        public static int qb_px_703 = 0x7f070598;
        public static int qb_px_702 = 0x7f070597;
        public static int qb_px_701 = 0x7f070596;
        public static int qb_px_700 = 0x7f070595;
        public static int qb_px_699 = 0x7f070592;
        public static int qb_px_698 = 0x7f070591;
        public static int qb_px_697 = 0x7f070590;
        public static int qb_px_696 = 0x7f07058f;
        public static int qb_px_695 = 0x7f07058e;
        public static int qb_px_694 = 0x7f07058d;
        public static int qb_px_693 = 0x7f07058c;
        public static int qb_px_692 = 0x7f07058b;
        public static int qb_px_691 = 0x7f07058a;
        public static int qb_px_690 = 0x7f070589;
        public static int qb_px_689 = 0x7f070587;
        public static int qb_px_688 = 0x7f070586;
        public static int qb_px_687 = 0x7f070585;
        public static int qb_px_686 = 0x7f070584;
        public static int qb_px_685 = 0x7f070583;
        public static int qb_px_684 = 0x7f070582;
        public static int qb_px_683 = 0x7f070581;
        public static int qb_px_682 = 0x7f070580;
        public static int qb_px_681 = 0x7f07057f;
        public static int qb_px_680 = 0x7f07057e;
        public static int qb_px_679 = 0x7f07057c;
        public static int qb_px_678 = 0x7f07057b;
        public static int qb_px_677 = 0x7f07057a;
        public static int qb_px_676 = 0x7f070579;
        public static int qb_px_675 = 0x7f070578;
        public static int qb_px_674 = 0x7f070577;
        public static int qb_px_673 = 0x7f070576;
        public static int qb_px_672 = 0x7f070575;
        public static int qb_px_671 = 0x7f070574;
        public static int qb_px_670 = 0x7f070573;
        public static int qb_px_669 = 0x7f070571;
        public static int qb_px_668 = 0x7f070570;
        public static int qb_px_667 = 0x7f07056f;
        public static int qb_px_666 = 0x7f07056e;
        public static int qb_px_665 = 0x7f07056d;
        public static int qb_px_664 = 0x7f07056c;
        public static int qb_px_663 = 0x7f07056b;
        public static int qb_px_662 = 0x7f07056a;
        public static int qb_px_661 = 0x7f070569;
        public static int qb_px_660 = 0x7f070568;
        public static int qb_px_659 = 0x7f070566;
        public static int qb_px_658 = 0x7f070565;
        public static int qb_px_657 = 0x7f070564;
        public static int qb_px_656 = 0x7f070563;
        public static int qb_px_655 = 0x7f070562;
        public static int qb_px_654 = 0x7f070561;
        public static int qb_px_653 = 0x7f070560;
        public static int qb_px_652 = 0x7f07055f;
        public static int qb_px_651 = 0x7f07055e;
        public static int qb_px_650 = 0x7f07055d;
        public static int qb_px_649 = 0x7f07055b;
        public static int qb_px_648 = 0x7f07055a;
        public static int qb_px_647 = 0x7f070559;
        public static int qb_px_646 = 0x7f070558;
        public static int qb_px_645 = 0x7f070557;
        public static int qb_px_644 = 0x7f070556;
        public static int qb_px_643 = 0x7f070555;
        public static int qb_px_642 = 0x7f070554;
        public static int qb_px_641 = 0x7f070553;
        public static int qb_px_640 = 0x7f070552;
        public static int qb_px_639 = 0x7f070550;
        public static int qb_px_638 = 0x7f07054f;
        public static int qb_px_637 = 0x7f07054e;
        public static int qb_px_636 = 0x7f07054d;
        public static int qb_px_635 = 0x7f07054c;
        public static int qb_px_634 = 0x7f07054b;
        public static int qb_px_633 = 0x7f07054a;
        public static int qb_px_632 = 0x7f070549;
        public static int qb_px_631 = 0x7f070548;
        public static int qb_px_630 = 0x7f070547;
        public static int qb_px_629 = 0x7f070545;
        public static int qb_px_628 = 0x7f070544;
        public static int qb_px_627 = 0x7f070543;
        public static int qb_px_626 = 0x7f070542;
        public static int qb_px_625 = 0x7f070541;
        public static int qb_px_624 = 0x7f070540;
        public static int qb_px_623 = 0x7f07053f;
        public static int qb_px_622 = 0x7f07053e;
        public static int qb_px_621 = 0x7f07053d;
        public static int qb_px_620 = 0x7f07053c;
        public static int qb_px_619 = 0x7f07053a;
        public static int qb_px_618 = 0x7f070539;
        public static int qb_px_617 = 0x7f070538;
        public static int qb_px_616 = 0x7f070537;
        public static int qb_px_615 = 0x7f070536;
        public static int qb_px_614 = 0x7f070535;
        public static int qb_px_613 = 0x7f070534;
        public static int qb_px_612 = 0x7f070533;
        public static int qb_px_611 = 0x7f070532;
        public static int qb_px_610 = 0x7f070531;
        public static int qb_px_609 = 0x7f07052f;
        public static int qb_px_608 = 0x7f07052e;
        public static int qb_px_607 = 0x7f07052d;
        public static int qb_px_606 = 0x7f07052c;
        public static int qb_px_605 = 0x7f07052b;
        public static int qb_px_604 = 0x7f07052a;
        public static int qb_px_603 = 0x7f070529;
        public static int qb_px_602 = 0x7f070528;
        public static int qb_px_601 = 0x7f070527;
        public static int qb_px_600 = 0x7f070526;
        public static int qb_px_599 = 0x7f070523;
        public static int qb_px_598 = 0x7f070522;
        public static int qb_px_597 = 0x7f070521;
        public static int qb_px_596 = 0x7f070520;
        public static int qb_px_595 = 0x7f07051f;
        public static int qb_px_594 = 0x7f07051e;
        public static int qb_px_593 = 0x7f07051d;
        public static int qb_px_592 = 0x7f07051c;
        public static int qb_px_591 = 0x7f07051b;
        public static int qb_px_590 = 0x7f07051a;
        public static int qb_px_589 = 0x7f070518;
        public static int qb_px_588 = 0x7f070517;
        public static int qb_px_587 = 0x7f070516;
        public static int qb_px_586 = 0x7f070515;
        public static int qb_px_585 = 0x7f070514;
        public static int qb_px_584 = 0x7f070513;
        public static int qb_px_583 = 0x7f070512;
        public static int qb_px_582 = 0x7f070511;
        public static int qb_px_581 = 0x7f070510;
        public static int qb_px_580 = 0x7f07050f;
        public static int qb_px_579 = 0x7f07050d;
        public static int qb_px_578 = 0x7f07050c;
        public static int qb_px_577 = 0x7f07050b;
        public static int qb_px_576 = 0x7f07050a;
        public static int qb_px_575 = 0x7f070509;
        public static int qb_px_574 = 0x7f070508;
        public static int qb_px_573 = 0x7f070507;
        public static int qb_px_572 = 0x7f070506;
        public static int qb_px_571 = 0x7f070505;
        public static int qb_px_570 = 0x7f070504;
        public static int qb_px_569 = 0x7f070502;
        public static int qb_px_568 = 0x7f070501;
        public static int qb_px_567 = 0x7f070500;
        public static int qb_px_566 = 0x7f0704ff;
        public static int qb_px_565 = 0x7f0704fe;
        public static int qb_px_564 = 0x7f0704fd;
        public static int qb_px_563 = 0x7f0704fc;
        public static int qb_px_562 = 0x7f0704fb;
        public static int qb_px_561 = 0x7f0704fa;
        public static int qb_px_560 = 0x7f0704f9;
        public static int qb_px_559 = 0x7f0704f7;
        public static int qb_px_558 = 0x7f0704f6;
        public static int qb_px_557 = 0x7f0704f5;
        public static int qb_px_556 = 0x7f0704f4;
        public static int qb_px_555 = 0x7f0704f3;
        public static int qb_px_554 = 0x7f0704f2;
        public static int qb_px_553 = 0x7f0704f1;
        public static int qb_px_552 = 0x7f0704f0;
        public static int qb_px_551 = 0x7f0704ef;
        public static int qb_px_550 = 0x7f0704ee;
        public static int qb_px_549 = 0x7f0704ec;
        public static int qb_px_548 = 0x7f0704eb;
        public static int qb_px_547 = 0x7f0704ea;
        public static int qb_px_546 = 0x7f0704e9;
        public static int qb_px_545 = 0x7f0704e8;
        public static int qb_px_544 = 0x7f0704e7;
        public static int qb_px_543 = 0x7f0704e6;
        public static int qb_px_542 = 0x7f0704e5;
        public static int qb_px_541 = 0x7f0704e4;
        public static int qb_px_540 = 0x7f0704e3;
        public static int qb_px_539 = 0x7f0704e1;
        public static int qb_px_538 = 0x7f0704e0;
        public static int qb_px_537 = 0x7f0704df;
        public static int qb_px_536 = 0x7f0704de;
        public static int qb_px_535 = 0x7f0704dd;
        public static int qb_px_534 = 0x7f0704dc;
        public static int qb_px_533 = 0x7f0704db;
        public static int qb_px_532 = 0x7f0704da;
        public static int qb_px_531 = 0x7f0704d9;
        public static int qb_px_530 = 0x7f0704d8;
        public static int qb_px_529 = 0x7f0704d6;
        public static int qb_px_528 = 0x7f0704d5;
        public static int qb_px_527 = 0x7f0704d4;
        public static int qb_px_526 = 0x7f0704d3;
        public static int qb_px_525 = 0x7f0704d2;
        public static int qb_px_524 = 0x7f0704d1;
        public static int qb_px_523 = 0x7f0704d0;
        public static int qb_px_522 = 0x7f0704cf;
        public static int qb_px_521 = 0x7f0704ce;
        public static int qb_px_520 = 0x7f0704cd;
        public static int qb_px_519 = 0x7f0704cb;
        public static int qb_px_518 = 0x7f0704ca;
        public static int qb_px_517 = 0x7f0704c9;
        public static int qb_px_516 = 0x7f0704c8;
        public static int qb_px_515 = 0x7f0704c7;
        public static int qb_px_514 = 0x7f0704c6;
        public static int qb_px_513 = 0x7f0704c5;
        public static int qb_px_512 = 0x7f0704c4;
        public static int qb_px_511 = 0x7f0704c3;
        public static int qb_px_510 = 0x7f0704c2;
        public static int qb_px_509 = 0x7f0704c0;
        public static int qb_px_508 = 0x7f0704bf;
        public static int qb_px_507 = 0x7f0704be;
        public static int qb_px_506 = 0x7f0704bd;
        public static int qb_px_505 = 0x7f0704bc;
        public static int qb_px_504 = 0x7f0704bb;
        public static int qb_px_503 = 0x7f0704ba;
        public static int qb_px_502 = 0x7f0704b9;
        public static int qb_px_501 = 0x7f0704b8;
        public static int qb_px_500 = 0x7f0704b7;
        public static int qb_px_499 = 0x7f0704b4;
        public static int qb_px_498 = 0x7f0704b3;
        public static int qb_px_497 = 0x7f0704b2;
        public static int qb_px_496 = 0x7f0704b1;
        public static int qb_px_495 = 0x7f0704b0;
        public static int qb_px_494 = 0x7f0704af;
        public static int qb_px_493 = 0x7f0704ae;
        public static int qb_px_492 = 0x7f0704ad;
        public static int qb_px_491 = 0x7f0704ac;
        public static int qb_px_490 = 0x7f0704ab;
        public static int qb_px_489 = 0x7f0704a9;
        public static int qb_px_488 = 0x7f0704a8;
        public static int qb_px_487 = 0x7f0704a7;
        public static int qb_px_486 = 0x7f0704a6;
        public static int qb_px_485 = 0x7f0704a5;
        public static int qb_px_484 = 0x7f0704a4;
        public static int qb_px_483 = 0x7f0704a3;
        public static int qb_px_482 = 0x7f0704a2;
        public static int qb_px_481 = 0x7f0704a1;
        public static int qb_px_480 = 0x7f0704a0;
        public static int qb_px_479 = 0x7f07049e;
        public static int qb_px_478 = 0x7f07049d;
        public static int qb_px_477 = 0x7f07049c;
        public static int qb_px_476 = 0x7f07049b;
        public static int qb_px_475 = 0x7f07049a;
        public static int qb_px_474 = 0x7f070499;
        public static int qb_px_473 = 0x7f070498;
        public static int qb_px_472 = 0x7f070497;
        public static int qb_px_471 = 0x7f070496;
        public static int qb_px_470 = 0x7f070495;
        public static int qb_px_469 = 0x7f070493;
        public static int qb_px_468 = 0x7f070492;
        public static int qb_px_467 = 0x7f070491;
        public static int qb_px_466 = 0x7f070490;
        public static int qb_px_465 = 0x7f07048f;
        public static int qb_px_464 = 0x7f07048e;
        public static int qb_px_463 = 0x7f07048d;
        public static int qb_px_462 = 0x7f07048c;
        public static int qb_px_461 = 0x7f07048b;
        public static int qb_px_460 = 0x7f07048a;
        public static int qb_px_459 = 0x7f070488;
        public static int qb_px_458 = 0x7f070487;
        public static int qb_px_457 = 0x7f070486;
        public static int qb_px_456 = 0x7f070485;
        public static int qb_px_455 = 0x7f070484;
        public static int qb_px_454 = 0x7f070483;
        public static int qb_px_453 = 0x7f070482;
        public static int qb_px_452 = 0x7f070481;
        public static int qb_px_451 = 0x7f070480;
        public static int qb_px_450 = 0x7f07047f;
        public static int qb_px_449 = 0x7f07047d;
        public static int qb_px_448 = 0x7f07047c;
        public static int qb_px_447 = 0x7f07047b;
        public static int qb_px_446 = 0x7f07047a;
        public static int qb_px_445 = 0x7f070479;
        public static int qb_px_444 = 0x7f070478;
        public static int qb_px_443 = 0x7f070477;
        public static int qb_px_442 = 0x7f070476;
        public static int qb_px_441 = 0x7f070475;
        public static int qb_px_440 = 0x7f070474;
        public static int qb_px_439 = 0x7f070472;
        public static int qb_px_438 = 0x7f070471;
        public static int qb_px_437 = 0x7f070470;
        public static int qb_px_436 = 0x7f07046f;
        public static int qb_px_435 = 0x7f07046e;
        public static int qb_px_434 = 0x7f07046d;
        public static int qb_px_433 = 0x7f07046c;
        public static int qb_px_432 = 0x7f07046b;
        public static int qb_px_431 = 0x7f07046a;
        public static int qb_px_430 = 0x7f070469;
        public static int qb_px_429 = 0x7f070467;
        public static int qb_px_428 = 0x7f070466;
        public static int qb_px_427 = 0x7f070465;
        public static int qb_px_426 = 0x7f070464;
        public static int qb_px_425 = 0x7f070463;
        public static int qb_px_424 = 0x7f070462;
        public static int qb_px_423 = 0x7f070461;
        public static int qb_px_422 = 0x7f070460;
        public static int qb_px_421 = 0x7f07045f;
        public static int qb_px_420 = 0x7f07045e;
        public static int qb_px_419 = 0x7f07045c;
        public static int qb_px_418 = 0x7f07045b;
        public static int qb_px_417 = 0x7f07045a;
        public static int qb_px_416 = 0x7f070459;
        public static int qb_px_415 = 0x7f070458;
        public static int qb_px_414 = 0x7f070457;
        public static int qb_px_413 = 0x7f070456;
        public static int qb_px_412 = 0x7f070455;
        public static int qb_px_411 = 0x7f070454;
        public static int qb_px_410 = 0x7f070453;
        public static int qb_px_409 = 0x7f070451;
        public static int qb_px_408 = 0x7f070450;
        public static int qb_px_407 = 0x7f07044f;
        public static int qb_px_406 = 0x7f07044e;
        public static int qb_px_405 = 0x7f07044d;
        public static int qb_px_404 = 0x7f07044c;
        public static int qb_px_403 = 0x7f07044b;
        public static int qb_px_402 = 0x7f07044a;
        public static int qb_px_401 = 0x7f070449;
        public static int qb_px_400 = 0x7f070448;
        public static int qb_px_399 = 0x7f070445;
        public static int qb_px_398 = 0x7f070444;
        public static int qb_px_397 = 0x7f070443;
        public static int qb_px_396 = 0x7f070442;
        public static int qb_px_395 = 0x7f070441;
        public static int qb_px_394 = 0x7f070440;
        public static int qb_px_393 = 0x7f07043f;
        public static int qb_px_392 = 0x7f07043e;
        public static int qb_px_391 = 0x7f07043d;
        public static int qb_px_390 = 0x7f07043c;
        public static int qb_px_389 = 0x7f07043a;
        public static int qb_px_388 = 0x7f070439;
        public static int qb_px_387 = 0x7f070438;
        public static int qb_px_386 = 0x7f070437;
        public static int qb_px_385 = 0x7f070436;
        public static int qb_px_384 = 0x7f070435;
        public static int qb_px_383 = 0x7f070434;
        public static int qb_px_382 = 0x7f070433;
        public static int qb_px_381 = 0x7f070432;
        public static int qb_px_380 = 0x7f070431;
        public static int qb_px_379 = 0x7f07042f;
        public static int qb_px_378 = 0x7f07042e;
        public static int qb_px_377 = 0x7f07042d;
        public static int qb_px_376 = 0x7f07042c;
        public static int qb_px_375 = 0x7f07042b;
        public static int qb_px_374 = 0x7f07042a;
        public static int qb_px_373 = 0x7f070429;
        public static int qb_px_372 = 0x7f070428;
        public static int qb_px_371 = 0x7f070427;
        public static int qb_px_370 = 0x7f070426;
        public static int qb_px_369 = 0x7f070424;
        public static int qb_px_368 = 0x7f070423;
        public static int qb_px_367 = 0x7f070422;
        public static int qb_px_366 = 0x7f070421;
        public static int qb_px_365 = 0x7f070420;
        public static int qb_px_364 = 0x7f07041f;
        public static int qb_px_363 = 0x7f07041e;
        public static int qb_px_362 = 0x7f07041d;
        public static int qb_px_361 = 0x7f07041c;
        public static int qb_px_360 = 0x7f07041b;
        public static int qb_px_359 = 0x7f070419;
        public static int qb_px_358 = 0x7f070418;
        public static int qb_px_357 = 0x7f070417;
        public static int qb_px_356 = 0x7f070416;
        public static int qb_px_355 = 0x7f070415;
        public static int qb_px_354 = 0x7f070414;
        public static int qb_px_353 = 0x7f070413;
        public static int qb_px_352 = 0x7f070412;
        public static int qb_px_351 = 0x7f070411;
        public static int qb_px_350 = 0x7f070410;
        public static int qb_px_349 = 0x7f07040e;
        public static int qb_px_348 = 0x7f07040d;
        public static int qb_px_347 = 0x7f07040c;
        public static int qb_px_346 = 0x7f07040b;
        public static int qb_px_345 = 0x7f07040a;
        public static int qb_px_344 = 0x7f070409;
        public static int qb_px_343 = 0x7f070408;
        public static int qb_px_342 = 0x7f070407;
        public static int qb_px_341 = 0x7f070406;
        public static int qb_px_340 = 0x7f070405;
        public static int qb_px_339 = 0x7f070403;
        public static int qb_px_338 = 0x7f070402;
        public static int qb_px_337 = 0x7f070401;
        public static int qb_px_336 = 0x7f070400;
        public static int qb_px_335 = 0x7f0703ff;
        public static int qb_px_334 = 0x7f0703fe;
        public static int qb_px_333 = 0x7f0703fd;
        public static int qb_px_332 = 0x7f0703fc;
        public static int qb_px_331 = 0x7f0703fb;
        public static int qb_px_330 = 0x7f0703fa;
        public static int qb_px_329 = 0x7f0703f8;
        public static int qb_px_328 = 0x7f0703f7;
        public static int qb_px_327 = 0x7f0703f6;
        public static int qb_px_326 = 0x7f0703f5;
        public static int qb_px_325 = 0x7f0703f4;
        public static int qb_px_324 = 0x7f0703f3;
        public static int qb_px_323 = 0x7f0703f2;
        public static int qb_px_322 = 0x7f0703f1;
        public static int qb_px_321 = 0x7f0703f0;
        public static int qb_px_320 = 0x7f0703ef;
        public static int qb_px_319 = 0x7f0703ed;
        public static int qb_px_318 = 0x7f0703ec;
        public static int qb_px_317 = 0x7f0703eb;
        public static int qb_px_316 = 0x7f0703ea;
        public static int qb_px_315 = 0x7f0703e9;
        public static int qb_px_314 = 0x7f0703e8;
        public static int qb_px_313 = 0x7f0703e7;
        public static int qb_px_312 = 0x7f0703e6;
        public static int qb_px_311 = 0x7f0703e5;
        public static int qb_px_310 = 0x7f0703e4;
        public static int qb_px_309 = 0x7f0703e2;
        public static int qb_px_308 = 0x7f0703e1;
        public static int qb_px_307 = 0x7f0703e0;
        public static int qb_px_306 = 0x7f0703df;
        public static int qb_px_305 = 0x7f0703de;
        public static int qb_px_304 = 0x7f0703dd;
        public static int qb_px_303 = 0x7f0703dc;
        public static int qb_px_302 = 0x7f0703db;
        public static int qb_px_301 = 0x7f0703da;
        public static int qb_px_300 = 0x7f0703d9;
        public static int qb_px_299 = 0x7f0703d6;
        public static int qb_px_298 = 0x7f0703d5;
        public static int qb_px_297 = 0x7f0703d4;
        public static int qb_px_296 = 0x7f0703d3;
        public static int qb_px_295 = 0x7f0703d2;
        public static int qb_px_294 = 0x7f0703d1;
        public static int qb_px_293 = 0x7f0703d0;
        public static int qb_px_292 = 0x7f0703cf;
        public static int qb_px_291 = 0x7f0703ce;
        public static int qb_px_290 = 0x7f0703cd;
        public static int qb_px_289 = 0x7f0703cb;
        public static int qb_px_288 = 0x7f0703ca;
        public static int qb_px_287 = 0x7f0703c9;
        public static int qb_px_286 = 0x7f0703c8;
        public static int qb_px_285 = 0x7f0703c7;
        public static int qb_px_284 = 0x7f0703c6;
        public static int qb_px_283 = 0x7f0703c5;
        public static int qb_px_282 = 0x7f0703c4;
        public static int qb_px_281 = 0x7f0703c3;
        public static int qb_px_280 = 0x7f0703c2;
        public static int qb_px_279 = 0x7f0703c0;
        public static int qb_px_278 = 0x7f0703bf;
        public static int qb_px_277 = 0x7f0703be;
        public static int qb_px_276 = 0x7f0703bd;
        public static int qb_px_275 = 0x7f0703bc;
        public static int qb_px_274 = 0x7f0703bb;
        public static int qb_px_273 = 0x7f0703ba;
        public static int qb_px_272 = 0x7f0703b9;
        public static int qb_px_271 = 0x7f0703b8;
        public static int qb_px_270 = 0x7f0703b7;
        public static int qb_px_269 = 0x7f0703b5;
        public static int qb_px_268 = 0x7f0703b4;
        public static int qb_px_267 = 0x7f0703b3;
        public static int qb_px_266 = 0x7f0703b2;
        public static int qb_px_265 = 0x7f0703b1;
        public static int qb_px_264 = 0x7f0703b0;
        public static int qb_px_263 = 0x7f0703af;
        public static int qb_px_262 = 0x7f0703ae;
        public static int qb_px_261 = 0x7f0703ad;
        public static int qb_px_260 = 0x7f0703ac;
        public static int qb_px_259 = 0x7f0703aa;
        public static int qb_px_258 = 0x7f0703a9;
        public static int qb_px_257 = 0x7f0703a8;
        public static int qb_px_256 = 0x7f0703a7;
        public static int qb_px_255 = 0x7f0703a6;
        public static int qb_px_254 = 0x7f0703a5;
        public static int qb_px_253 = 0x7f0703a4;
        public static int qb_px_252 = 0x7f0703a3;
        public static int qb_px_251 = 0x7f0703a2;
        public static int qb_px_250 = 0x7f0703a1;
        public static int qb_px_249 = 0x7f07039f;
        public static int qb_px_248 = 0x7f07039e;
        public static int qb_px_247 = 0x7f07039d;
        public static int qb_px_246 = 0x7f07039c;
        public static int qb_px_245 = 0x7f07039b;
        public static int qb_px_244 = 0x7f07039a;
        public static int qb_px_243 = 0x7f070399;
        public static int qb_px_242 = 0x7f070398;
        public static int qb_px_241 = 0x7f070397;
        public static int qb_px_240 = 0x7f070396;
        public static int qb_px_239 = 0x7f070394;
        public static int qb_px_238 = 0x7f070393;
        public static int qb_px_237 = 0x7f070392;
        public static int qb_px_236 = 0x7f070391;
        public static int qb_px_235 = 0x7f070390;
        public static int qb_px_234 = 0x7f07038f;
        public static int qb_px_233 = 0x7f07038e;
        public static int qb_px_232 = 0x7f07038d;
        public static int qb_px_231 = 0x7f07038c;
        public static int qb_px_230 = 0x7f07038b;
        public static int qb_px_229 = 0x7f070389;
        public static int qb_px_228 = 0x7f070388;
        public static int qb_px_227 = 0x7f070387;
        public static int qb_px_226 = 0x7f070386;
        public static int qb_px_225 = 0x7f070385;
        public static int qb_px_224 = 0x7f070384;
        public static int qb_px_223 = 0x7f070383;
        public static int qb_px_222 = 0x7f070382;
        public static int qb_px_221 = 0x7f070381;
        public static int qb_px_220 = 0x7f070380;
        public static int qb_px_219 = 0x7f07037e;
        public static int qb_px_218 = 0x7f07037d;
        public static int qb_px_217 = 0x7f07037c;
        public static int qb_px_216 = 0x7f07037b;
        public static int qb_px_215 = 0x7f07037a;
        public static int qb_px_214 = 0x7f070379;
        public static int qb_px_213 = 0x7f070378;
        public static int qb_px_212 = 0x7f070377;
        public static int qb_px_211 = 0x7f070376;
        public static int qb_px_210 = 0x7f070375;
        public static int qb_px_209 = 0x7f070373;
        public static int qb_px_208 = 0x7f070372;
        public static int qb_px_207 = 0x7f070371;
        public static int qb_px_206 = 0x7f070370;
        public static int qb_px_205 = 0x7f07036f;
        public static int qb_px_204 = 0x7f07036e;
        public static int qb_px_203 = 0x7f07036d;
        public static int qb_px_202 = 0x7f07036c;
        public static int qb_px_201 = 0x7f07036b;
        public static int qb_px_200 = 0x7f07036a;
        public static int qb_px_199 = 0x7f070367;
        public static int qb_px_198 = 0x7f070366;
        public static int qb_px_197 = 0x7f070365;
        public static int qb_px_196 = 0x7f070364;
        public static int qb_px_195 = 0x7f070363;
        public static int qb_px_194 = 0x7f070362;
        public static int qb_px_193 = 0x7f070361;
        public static int qb_px_192 = 0x7f070360;
        public static int qb_px_191 = 0x7f07035f;
        public static int qb_px_190 = 0x7f07035e;
        public static int qb_px_189 = 0x7f07035c;
        public static int qb_px_188 = 0x7f07035b;
        public static int qb_px_187 = 0x7f07035a;
        public static int qb_px_186 = 0x7f070359;
        public static int qb_px_185 = 0x7f070358;
        public static int qb_px_184 = 0x7f070357;
        public static int qb_px_183 = 0x7f070356;
        public static int qb_px_182 = 0x7f070355;
        public static int qb_px_181 = 0x7f070354;
        public static int qb_px_180 = 0x7f070353;
        public static int qb_px_179 = 0x7f070351;
        public static int qb_px_178 = 0x7f070350;
        public static int qb_px_177 = 0x7f07034f;
        public static int qb_px_176 = 0x7f07034e;
        public static int qb_px_175 = 0x7f07034d;
        public static int qb_px_174 = 0x7f07034c;
        public static int qb_px_173 = 0x7f07034b;
        public static int qb_px_172 = 0x7f07034a;
        public static int qb_px_171 = 0x7f070349;
        public static int qb_px_170 = 0x7f070348;
        public static int qb_px_169 = 0x7f070346;
        public static int qb_px_168 = 0x7f070345;
        public static int qb_px_167 = 0x7f070344;
        public static int qb_px_166 = 0x7f070343;
        public static int qb_px_165 = 0x7f070342;
        public static int qb_px_164 = 0x7f070341;
        public static int qb_px_163 = 0x7f070340;
        public static int qb_px_162 = 0x7f07033f;
        public static int qb_px_161 = 0x7f07033e;
        public static int qb_px_160 = 0x7f07033d;
        public static int qb_px_159 = 0x7f07033b;
        public static int qb_px_158 = 0x7f07033a;
        public static int qb_px_157 = 0x7f070339;
        public static int qb_px_156 = 0x7f070338;
        public static int qb_px_155 = 0x7f070337;
        public static int qb_px_154 = 0x7f070336;
        public static int qb_px_153 = 0x7f070335;
        public static int qb_px_152 = 0x7f070334;
        public static int qb_px_151 = 0x7f070333;
        public static int qb_px_150 = 0x7f070332;
        public static int qb_px_149 = 0x7f070330;
        public static int qb_px_148 = 0x7f07032f;
        public static int qb_px_147 = 0x7f07032e;
        public static int qb_px_146 = 0x7f07032d;
        public static int qb_px_145 = 0x7f07032c;
        public static int qb_px_144 = 0x7f07032b;
        public static int qb_px_143 = 0x7f07032a;
        public static int qb_px_142 = 0x7f070329;
        public static int qb_px_141 = 0x7f070328;
        public static int qb_px_140 = 0x7f070327;
        public static int qb_px_139 = 0x7f070325;
        public static int qb_px_138 = 0x7f070324;
        public static int qb_px_137 = 0x7f070323;
        public static int qb_px_136 = 0x7f070322;
        public static int qb_px_135 = 0x7f070321;
        public static int qb_px_134 = 0x7f070320;
        public static int qb_px_133 = 0x7f07031f;
        public static int qb_px_132 = 0x7f07031e;
        public static int qb_px_131 = 0x7f07031d;
        public static int qb_px_130 = 0x7f07031c;
        public static int qb_px_129 = 0x7f07031a;
        public static int qb_px_128 = 0x7f070319;
        public static int qb_px_127 = 0x7f070318;
        public static int qb_px_126 = 0x7f070317;
        public static int qb_px_125 = 0x7f070316;
        public static int qb_px_124 = 0x7f070315;
        public static int qb_px_123 = 0x7f070314;
        public static int qb_px_122 = 0x7f070313;
        public static int qb_px_121 = 0x7f070312;
        public static int qb_px_120 = 0x7f070311;
        public static int qb_px_119 = 0x7f07030f;
        public static int qb_px_118 = 0x7f07030e;
        public static int qb_px_117 = 0x7f07030d;
        public static int qb_px_116 = 0x7f07030c;
        public static int qb_px_115 = 0x7f07030b;
        public static int qb_px_114 = 0x7f07030a;
        public static int qb_px_113 = 0x7f070309;
        public static int qb_px_112 = 0x7f070308;
        public static int qb_px_111 = 0x7f070307;
        public static int qb_px_110 = 0x7f070306;
        public static int qb_px_109 = 0x7f070304;
        public static int qb_px_108 = 0x7f070303;
        public static int qb_px_107 = 0x7f070302;
        public static int qb_px_106 = 0x7f070301;
        public static int qb_px_105 = 0x7f070300;
        public static int qb_px_104 = 0x7f0702ff;
        public static int qb_px_103 = 0x7f0702fe;
        public static int qb_px_102 = 0x7f0702fd;
        public static int qb_px_101 = 0x7f0702fc;
        public static int qb_px_100 = 0x7f0702fb;
        public static int qb_px_99 = 0x7f0705c8;
        public static int qb_px_98 = 0x7f0705c7;
        public static int qb_px_97 = 0x7f0705c6;
        public static int qb_px_96 = 0x7f0705c5;
        public static int qb_px_95 = 0x7f0705c4;
        public static int qb_px_94 = 0x7f0705c3;
        public static int qb_px_93 = 0x7f0705c2;
        public static int qb_px_92 = 0x7f0705c1;
        public static int qb_px_91 = 0x7f0705c0;
        public static int qb_px_90 = 0x7f0705bf;
        public static int qb_px_89 = 0x7f0705bd;
        public static int qb_px_88 = 0x7f0705bc;
        public static int qb_px_87 = 0x7f0705bb;
        public static int qb_px_86 = 0x7f0705ba;
        public static int qb_px_85 = 0x7f0705b9;
        public static int qb_px_84 = 0x7f0705b8;
        public static int qb_px_83 = 0x7f0705b7;
        public static int qb_px_82 = 0x7f0705b6;
        public static int qb_px_81 = 0x7f0705b5;
        public static int qb_px_80 = 0x7f0705b4;
        public static int qb_px_79 = 0x7f0705b2;
        public static int qb_px_78 = 0x7f0705b1;
        public static int qb_px_77 = 0x7f0705b0;
        public static int qb_px_76 = 0x7f0705af;
        public static int qb_px_75 = 0x7f0705ae;
        public static int qb_px_74 = 0x7f0705ad;
        public static int qb_px_73 = 0x7f0705ac;
        public static int qb_px_72 = 0x7f0705aa;
        public static int qb_px_71 = 0x7f07059f;
        public static int qb_px_70 = 0x7f070594;
        public static int qb_px_69 = 0x7f070588;
        public static int qb_px_68 = 0x7f07057d;
        public static int qb_px_67 = 0x7f070572;
        public static int qb_px_66 = 0x7f070567;
        public static int qb_px_65 = 0x7f07055c;
        public static int qb_px_64 = 0x7f070551;
        public static int qb_px_63 = 0x7f070546;
        public static int qb_px_62 = 0x7f07053b;
        public static int qb_px_61 = 0x7f070530;
        public static int qb_px_60 = 0x7f070525;
        public static int qb_px_59 = 0x7f070519;
        public static int qb_px_58 = 0x7f07050e;
        public static int qb_px_57 = 0x7f070503;
        public static int qb_px_56 = 0x7f0704f8;
        public static int qb_px_55 = 0x7f0704ed;
        public static int qb_px_54 = 0x7f0704e2;
        public static int qb_px_53 = 0x7f0704d7;
        public static int qb_px_52 = 0x7f0704cc;
        public static int qb_px_51 = 0x7f0704c1;
        public static int qb_px_50 = 0x7f0704b6;
        public static int qb_px_49 = 0x7f0704aa;
        public static int qb_px_48 = 0x7f07049f;
        public static int qb_px_47 = 0x7f070494;
        public static int qb_px_46 = 0x7f070489;
        public static int qb_px_45 = 0x7f07047e;
        public static int qb_px_44 = 0x7f070473;
        public static int qb_px_43 = 0x7f070468;
        public static int qb_px_42 = 0x7f07045d;
        public static int qb_px_41 = 0x7f070452;
        public static int qb_px_40 = 0x7f070447;
        public static int qb_px_39 = 0x7f07043b;
        public static int qb_px_38 = 0x7f070430;
        public static int qb_px_37 = 0x7f070425;
        public static int qb_px_36 = 0x7f07041a;
        public static int qb_px_35 = 0x7f07040f;
        public static int qb_px_34 = 0x7f070404;
        public static int qb_px_33 = 0x7f0703f9;
        public static int qb_px_32 = 0x7f0703ee;
        public static int qb_px_31 = 0x7f0703e3;
        public static int qb_px_30 = 0x7f0703d8;
        public static int qb_px_29 = 0x7f0703cc;
        public static int qb_px_28 = 0x7f0703c1;
        public static int qb_px_27 = 0x7f0703b6;
        public static int qb_px_26 = 0x7f0703ab;
        public static int qb_px_25 = 0x7f0703a0;
        public static int qb_px_24 = 0x7f070395;
        public static int qb_px_23 = 0x7f07038a;
        public static int qb_px_22 = 0x7f07037f;
        public static int qb_px_21 = 0x7f070374;
        public static int qb_px_20 = 0x7f070369;
        public static int qb_px_19 = 0x7f07035d;
        public static int qb_px_18 = 0x7f070352;
        public static int qb_px_17 = 0x7f070347;
        public static int qb_px_16 = 0x7f07033c;
        public static int qb_px_15 = 0x7f070331;
        public static int qb_px_14 = 0x7f070326;
        public static int qb_px_13 = 0x7f07031b;
        public static int qb_px_12 = 0x7f070310;
        public static int qb_px_11 = 0x7f070305;
        public static int qb_px_10 = 0x7f0702fa;
        public static int qb_px_9 = 0x7f0705be;
        public static int qb_px_8 = 0x7f0705b3;
        public static int qb_px_7 = 0x7f070593;
        public static int qb_px_6 = 0x7f070524;
        public static int qb_px_5 = 0x7f0704b5;
        public static int qb_px_4 = 0x7f070446;
        public static int qb_px_3 = 0x7f0703d7;
        public static int qb_px_2 = 0x7f070368;
        public static int qb_px_1 = 0x7f0702f9;
        public static int qb_px_0 = 0x7f0702f8;

        public static int new_title = 0x7f07026e;

        public static int text_18sp = 0x7f0705e6;

        public static int text_16sp = 0x7f0705e4;

        public static int xxx_text_size = 0x7f0705fb;

        public static int buybar_height = 0x7f07005e;

        public static int px140 = 0x7f0702c2;

        public static int verysmall_text_size = 0x7f0705f5;

        public static int px23 = 0x7f0702d5;

        public static int text_17sp = 0x7f0705e5;

        public static int big_text_size = 0x7f07005b;
        public static int text_size_11 = 0x7f0705e9;

        public static int px17dp = 0x7f0702cb;

        public static int catalogue_item_height = 0x7f070062;

        public static int tab_height = 0x7f0705d1;

        public static int px360 = 0x7f0702e1;

        public static int text_20sp = 0x7f0705e7;

        public static int pxf15 = 0x7f0702f6;

        public static int activity_padding = 0x7f070053;

        public static int text_15sp = 0x7f0705e3;

        public static int px35 = 0x7f0702e0;

        public static int pxf5 = 0x7f0702f7;

        public static int text_11sp = 0x7f0705df;

        public static int small_text_size = 0x7f0705cb;

        public static int px230 = 0x7f0702d6;

        public static int title_height = 0x7f0705eb;

        public static int header_height = 0x7f0700d2;

        public static int px130 = 0x7f0702c0;

        public static int catalogue_left_padding = 0x7f070063;

        public static int btn_height = 0x7f07005d;

        public static int px220 = 0x7f0702d4;

        public static int px26 = 0x7f0702d8;

        public static int px12 = 0x7f0702bc;

        public static int px15dp = 0x7f0702c6;

        public static int text_size_10 = 0x7f0705e8;

        public static int px170 = 0x7f0702c9;

        public static int px45 = 0x7f0702e4;

        public static int app_magin_size = 0x7f070057;

        public static int px80 = 0x7f0702f1;

        public static int form_title_height = 0x7f0700ce;

        public static int px200 = 0x7f0702d2;

        public static int px48 = 0x7f0702e5;

        public static int px2 = 0x7f0702d0;

        public static int normal_text_size = 0x7f07026f;

        public static int tqz_text_size = 0x7f0705f4;

        public static int px40 = 0x7f0702e3;

        public static int attention_img_size = 0x7f070059;

        public static int sp_10 = 0x7f0705ce;

        public static int app_left_margin = 0x7f070056;

        public static int px180 = 0x7f0702cd;

        public static int huge_text_size = 0x7f0700da;

        public static int label_height = 0x7f0700e1;

        public static int px1 = 0x7f0702b7;

        public static int activity_horizontal_margin = 0x7f070052;

        public static int text_13sp = 0x7f0705e1;

        public static int x_text_size = 0x7f0705f8;

        public static int px260 = 0x7f0702d9;

        public static int px65 = 0x7f0702ec;

        public static int search_grid_height = 0x7f0705c9;

        public static int px15 = 0x7f0702c4;

        public static int px18 = 0x7f0702cc;

        public static int bidbar_height = 0x7f07005a;

        public static int text_12sp = 0x7f0705e0;

        public static int page_margin = 0x7f07027f;

        public static int title_bar_text_size = 0x7f0705ea;

        public static int px30 = 0x7f0702dd;

        public static int px13 = 0x7f0702bf;

        public static int px125 = 0x7f0702be;

        public static int px90 = 0x7f0702f4;

        public static int sub_catalogue_item_height = 0x7f0705d0;

        public static int px150 = 0x7f0702c5;

        public static int form_item_height = 0x7f0700cd;

        public static int xx_text_size = 0x7f0705fa;

        public static int text_14sp = 0x7f0705e2;

        public static int px190 = 0x7f0702cf;

        public static int px4 = 0x7f0702e2;

        public static int px60 = 0x7f0702eb;

        public static int gallery_height = 0x7f0700cf;

        public static int px8 = 0x7f0702f0;

        public static int px100 = 0x7f0702b9;

        public static int fab_margin = 0x7f0700c9;

        public static int activity_vertical_margin = 0x7f070054;

        public static int max_text_size = 0x7f0701aa;

        public static int new_info_layout_line2_text_size = 0x7f07026d;

        public static int px0 = 0x7f0702b6;
        public static int px10 = 0x7f0702b8;
        public static int px110 = 0x7f0702ba;
        public static int px111 = 0x7f0702bb;
        public static int px120 = 0x7f0702bd;
        public static int px14 = 0x7f0702c1;
        public static int px145 = 0x7f0702c3;
        public static int px16 = 0x7f0702c7;
        public static int px17 = 0x7f0702c8;
        public static int px175 = 0x7f0702ca;
        public static int px19 = 0x7f0702ce;
        public static int px20 = 0x7f0702d1;
        public static int px22 = 0x7f0702d3;
        public static int px25 = 0x7f0702d7;
        public static int px27 = 0x7f0702da;
        public static int px28 = 0x7f0702db;
        public static int px3 = 0x7f0702dc;
        public static int px300 = 0x7f0702de;
        public static int px33 = 0x7f0702df;
        public static int px5 = 0x7f0702e6;
        public static int px50 = 0x7f0702e7;
        public static int px52 = 0x7f0702e8;
        public static int px55 = 0x7f0702e9;
        public static int px6 = 0x7f0702ea;
        public static int px7 = 0x7f0702ed;
        public static int px70 = 0x7f0702ee;
        public static int px72 = 0x7f0702ef;
        public static int px83 = 0x7f0702f2;
        public static int px85 = 0x7f0702f3;
        public static int px95 = 0x7f0702f5;

        private dimen() {}
    }

    private R() {
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int left_back_icon = 0x7f0f00fb;
        /**
         * 删除清除_输入框
         */
        public static int app_del_icon = 0x7f0f001c;
        /**
         * 弹窗关闭_圆形
         */
        public static int app_dialog_circle_close_icon = 0x7f0f001e;
        /**
         * 弹窗关闭
         */
        public static int app_dialog_close_icon = 0x7f0f001f;
        /**
         * 弹窗关闭_小
         */
        public static int app_dialog_close_small_icon = 0x7f0f0020;
        /**
         * 向右
         */
        public static int app_gray_to_right_icon = 0x7f0f0025;
        /**
         * 选中
         */
        public static int app_init_checked_icon = 0x7f0f0029;
        /**
         * 未选
         */
        public static int app_init_unchecked_icon = 0x7f0f002a;
        /**
         * app中键盘关闭
         */
        public static int app_keybord_close_icon = 0x7f0f002b;
        /**
         * app中键盘删除
         */
        public static int app_keybord_del_icon = 0x7f0f002c;
        /**
         * 数据列表_为空
         */
        public static int app_list_empty_view_img = 0x7f0f002d;
        /**
         * 密码可见
         */
        public static int app_login_pwd_see_icon = 0x7f0f002e;
        /**
         * 密码不可见
         */
        public static int app_login_pwd_unsee_icon = 0x7f0f002f;
        /**
         * 提示灰色圆圈
         */
        public static int app_question_gray_icon = 0x7f0f0031;
        /**
         * app_背景
         */
        public static int app_trade_popup_bg_icon = 0x7f0f003a;
        /**
         * app_错误提示
         */
        public static int app_warning_icon = 0x7f0f003d;
        /**
         * 返回
         */
        public static int back = 0x7f0f0040;
        /**
         * 返回icon
         */
        public static int brown_back_icon = 0x7f0f0064;
        public static int btrade_search_empty_icon = 0x7f0f0066;
        public static int buser_code_icon = 0x7f0f0071;
        /**
         * 密码输入
         */
        public static int buser_lock_icon = 0x7f0f0074;
        public static int buser_pone_icon = 0x7f0f007b;
        /**
         * 搜索删除图标
         */
        public static int buser_search_delete_icon = 0x7f0f0084;
        /**
         * 业务客服图标
         */
        public static int business_service_img = 0x7f0f0086;
        /**
         * 相机默认背景
         */
        public static int camera_view_icon = 0x7f0f008d;
        /**
         * 业务_小默认图片
         */
        public static int card_default_img_icon = 0x7f0f009a;
        public static int card_default_video_icon = 0x7f0f009b;
        public static int card_filter_down_icon = 0x7f0f009c;
        /**
         * 业务_当前步骤选中
         */
        public static int card_first_step_selector_icon = 0x7f0f009d;
        /**
         * 业务_当前步骤未选中
         */
        public static int card_first_step_unselector_icon = 0x7f0f009e;
        /**
         * 业务_当前步骤选中
         */
        public static int card_second_step_selector_icon = 0x7f0f00ab;
        /**
         * 业务_当前步骤未选中
         */
        public static int card_second_step_unselector_icon = 0x7f0f00ac;
        public static int card_special_popup_bg_icon = 0x7f0f00b1;
        /**
         * 业务_步骤完成
         */
        public static int card_step_selector_icon = 0x7f0f00b2;
        /**
         * 业务_步骤未完成
         */
        public static int card_step_unselector_icon = 0x7f0f00b3;
        /**
         * 业务_当前步骤选中
         */
        public static int card_third_step_sedlector_icon = 0x7f0f00b4;
        /**
         * 业务_当前步骤未选中
         */
        public static int card_third_step_unselector_icon = 0x7f0f00b5;
        /**
         * 在线客服图标
         */
        public static int customer_service_img = 0x7f0f00c3;
        /**
         * app_为空_暂无数据
         */
        public static int empty_data_icon = 0x7f0f00ce;
        public static int g_home_search_filter_icon = 0x7f0f00d3;
        /**
         * 获取帮助头部icon
         */
        public static int header_help_icon = 0x7f0f00e1;
        public static int invoice_orange_icon = 0x7f0f00f4;
        public static int market_my_buy_icon = 0x7f0f0128;
        public static int market_my_publish_icon = 0x7f0f012d;
        public static int market_my_sale_icon = 0x7f0f012e;
        public static int market_my_tsset_icon = 0x7f0f012f;
        public static int market_my_tz_icon = 0x7f0f0130;
        /**
         * 小图标图片
         */
        public static int news_small_img_icon = 0x7f0f017d;
        /**
         * 前一日icon
         */
        public static int older_price_line_icon = 0x7f0f017f;
        /**
         * 分享按钮_点击icon
         */
        public static int share_btn_icon = 0x7f0f018e;
        public static int switch_add_icon = 0x7f0f0193;
        /**
         * 选中图标
         */
        public static int trade_optional_checked_icon = 0x7f0f0197;
        /**
         * 未选中图标
         */
        public static int trade_optional_unchecked_icon = 0x7f0f0198;
    }

    public static final class string {
        private string() {
        }

        public static int account_login_dialog_center_txt = 0x7f12001d;
        /**
         * 登陆权限一描述
         */
        public static int account_permission_one_txt = 0x7f12001f;
        /**
         * 登陆权限二描述
         */
        public static int account_permission_second_txt = 0x7f120020;
        public static int app_instal_permission_first_txt = 0x7f120053;
        public static int app_instal_permission_second_txt = 0x7f120054;
        public static int app_name = 0x7f120055;
        public static int app_out_login_desr_txt = 0x7f120056;
        /**
         * 当前限额描述一
         */
        public static int card_after_sales_limit_first_desr = 0x7f1200e8;
        /**
         * 当前限额描述五
         */
        public static int card_after_sales_limit_five_desr = 0x7f1200e9;
        /**
         * 当前限额描述四
         */
        public static int card_after_sales_limit_four_desr = 0x7f1200ea;
        /**
         * 当前限额描述二
         */
        public static int card_after_sales_limit_second_desr = 0x7f1200eb;
        /**
         * 当前限额描述三
         */
        public static int card_after_sales_limit_third_desr = 0x7f1200ec;
        public static int market_yj_dialog_first_txt = 0x7f12024c;
        public static int market_yj_dialog_second_txt = 0x7f12024d;
        public static int market_yj_dialog_three_txt = 0x7f12024e;
    }

    public static final class style {
        private style() {
        }

        public static int ActionBarTitle = 0x7f130000;
        public static int SheetStyle = 0x7f1301b4;
        public static int TransparentBottomSheetStyle = 0x7f13030b;
        /**
         * 公共卡片样式
         */
        public static int app_card_view_style = 0x7f130472;
        public static int app_edit_txt_style = 0x7f130473;
        public static int app_header_layout_view_style = 0x7f130474;
        public static int app_label_bid_status_txt_style = 0x7f130475;
        public static int clubToolbar = 0x7f130486;
        /**
         * 自定义弹窗样式
         */
        public static int dialog_anim_style = 0x7f130489;
        public static int toolbarTheme = 0x7f1304c8;
        public static int z_zhao_dialog = 0x7f1304e7;
    }

    public static final class styleable {
        private styleable() {
        }

        /**
         * AppHeaderLayoutView_allTextColor
         */
        public static int[] AppHeaderLayoutView = {
                0x7f040031, 0x7f04004f, 0x7f040051, 0x7f0400c7,
                0x7f040236, 0x7f0402cc, 0x7f0402d1, 0x7f04040a,
                0x7f04040b, 0x7f040498, 0x7f0404b7, 0x7f0405b9,
                0x7f0405ba
        };
        public static int AppHeaderLayoutView_allTextColor = 0;
        public static int AppHeaderLayoutView_backTxt = 1;
        public static int AppHeaderLayoutView_backgroundColor = 2;
        public static int AppHeaderLayoutView_centerTxt = 3;
        public static int AppHeaderLayoutView_fistDrawable = 4;
        public static int AppHeaderLayoutView_isBackClick = 5;
        public static int AppHeaderLayoutView_isFullScreen = 6;
        public static int AppHeaderLayoutView_othertxtpadding = 7;
        public static int AppHeaderLayoutView_otherxt = 8;
        public static int AppHeaderLayoutView_secondDrawable = 9;
        public static int AppHeaderLayoutView_showNumBtn = 10;
        public static int AppHeaderLayoutView_threeDrawable = 11;
        public static int AppHeaderLayoutView_threeTxt = 12;
        /**
         * AppOrdersMsgLayout_copyValue
         */
        public static int[] AppOrdersMsgLayout = {
                0x7f04015d, 0x7f0405da, 0x7f040619
        };
        public static int AppOrdersMsgLayout_copyValue = 0;
        public static int AppOrdersMsgLayout_titleName = 1;
        public static int AppOrdersMsgLayout_valueTxtColor = 2;
        /**
         * AppPayItemView_fee_value
         */
        public static int[] AppPayItemView = {
                0x7f040231, 0x7f0402aa, 0x7f0402e2, 0x7f0402e4,
                0x7f0402e5, 0x7f0402e6, 0x7f040392, 0x7f040609
        };
        public static int AppPayItemView_fee_value = 0;
        public static int AppPayItemView_icon_img = 1;
        public static int AppPayItemView_is_checked = 2;
        public static int AppPayItemView_is_show_checked = 3;
        public static int AppPayItemView_is_show_fee = 4;
        public static int AppPayItemView_is_show_line = 5;
        public static int AppPayItemView_markIcon = 6;
        public static int AppPayItemView_type_name = 7;
        /**
         * AppUserTradeLinearLayout_markValue
         */
        public static int[] AppUserTradeLinearLayout = {
                0x7f040393, 0x7f0405e0
        };
        public static int AppUserTradeLinearLayout_markValue = 0;
        public static int AppUserTradeLinearLayout_titleValue = 1;
        /**
         * CardCurrentLimitDesrLayout_limitDesr
         */
        public static int[] CardCurrentLimitDesrLayout = {
                0x7f040377, 0x7f040401
        };
        public static int CardCurrentLimitDesrLayout_limitDesr = 0;
        public static int CardCurrentLimitDesrLayout_numberDesr = 1;
        /**
         * CardDefaultImgLayout_bottomTitile
         */
        public static int[] CardDefaultImgLayout = {
                0x7f040096, 0x7f0401c7, 0x7f0402d7, 0x7f0402d9,
                0x7f0404cf
        };
        public static int CardDefaultImgLayout_bottomTitile = 0;
        public static int CardDefaultImgLayout_desrTxt = 1;
        public static int CardDefaultImgLayout_isShowBottomTitle = 2;
        public static int CardDefaultImgLayout_isShowImgOrDesr = 3;
        public static int CardDefaultImgLayout_smallImgSrc = 4;
        /**
         * CardFilterImgLayout_filterTitle
         */
        public static int[] CardFilterImgLayout = {
                0x7f040233
        };
        public static int CardFilterImgLayout_filterTitle = 0;
        /**
         * CardInputItemLayout_cardTitle
         */
        public static int[] CardInputItemLayout = {
                0x7f0400b9, 0x7f0401f4, 0x7f0402d0, 0x7f0402d8,
                0x7f0402da, 0x7f0402dc, 0x7f0402dd, 0x7f04047e
        };
        public static int CardInputItemLayout_cardTitle = 0;
        public static int CardInputItemLayout_editHint = 1;
        public static int CardInputItemLayout_isEditState = 2;
        public static int CardInputItemLayout_isShowEditView = 3;
        public static int CardInputItemLayout_isShowLine = 4;
        public static int CardInputItemLayout_isShowRightView = 5;
        public static int CardInputItemLayout_isShowStar = 6;
        public static int CardInputItemLayout_rightTxt = 7;
        /**
         * EmptyPageView_imgSrc
         */
        public static int[] EmptyPageView = {
                0x7f0402bd
        };
        public static int EmptyPageView_imgSrc = 0;
        /**
         * FocusSurfaceView_focus_animation_duration
         */
        public static int[] FocusSurfaceView = {
                0x7f040256, 0x7f040257, 0x7f040258, 0x7f040259,
                0x7f04025a, 0x7f04025b, 0x7f04025c, 0x7f04025d,
                0x7f04025e, 0x7f04025f, 0x7f040260, 0x7f040261,
                0x7f040262, 0x7f040263, 0x7f040264, 0x7f040265,
                0x7f040266, 0x7f040267, 0x7f040268, 0x7f040269,
                0x7f04026a, 0x7f04026b, 0x7f04026c
        };
        public static int FocusSurfaceView_focus_animation_duration = 0;
        public static int FocusSurfaceView_focus_animation_enabled = 1;
        public static int FocusSurfaceView_focus_crop_enabled = 2;
        public static int FocusSurfaceView_focus_crop_height = 3;
        public static int FocusSurfaceView_focus_crop_width = 4;
        public static int FocusSurfaceView_focus_frame_background = 5;
        public static int FocusSurfaceView_focus_frame_can_change = 6;
        public static int FocusSurfaceView_focus_frame_color = 7;
        public static int FocusSurfaceView_focus_frame_ratio_x = 8;
        public static int FocusSurfaceView_focus_frame_ratio_y = 9;
        public static int FocusSurfaceView_focus_frame_stroke_weight = 10;
        public static int FocusSurfaceView_focus_guide_color = 11;
        public static int FocusSurfaceView_focus_guide_show_mode = 12;
        public static int FocusSurfaceView_focus_guide_stroke_weight = 13;
        public static int FocusSurfaceView_focus_handle_color = 14;
        public static int FocusSurfaceView_focus_handle_shadow_enabled = 15;
        public static int FocusSurfaceView_focus_handle_show_mode = 16;
        public static int FocusSurfaceView_focus_handle_size = 17;
        public static int FocusSurfaceView_focus_initial_frame_scale = 18;
        public static int FocusSurfaceView_focus_min_frame_size = 19;
        public static int FocusSurfaceView_focus_mode = 20;
        public static int FocusSurfaceView_focus_overlay_color = 21;
        public static int FocusSurfaceView_focus_touch_padding = 22;
        /**
         * MarketTitleAndValueLayout_marketShowLine
         */
        public static int[] MarketTitleAndValueLayout = {
                0x7f040394, 0x7f040395, 0x7f040396
        };
        public static int MarketTitleAndValueLayout_marketShowLine = 0;
        public static int MarketTitleAndValueLayout_marketTitle = 1;
        public static int MarketTitleAndValueLayout_marketValue = 2;
        /**
         * RoundProgressViewBar_max
         */
        public static int[] RoundProgressViewBar = {
                0x7f0403bc, 0x7f040483, 0x7f040485, 0x7f040486,
                0x7f040535, 0x7f0405a7, 0x7f0405b0, 0x7f0405b1
        };
        public static int RoundProgressViewBar_max = 0;
        public static int RoundProgressViewBar_roundColor = 1;
        public static int RoundProgressViewBar_roundProgressColor = 2;
        public static int RoundProgressViewBar_roundWidth = 3;
        public static int RoundProgressViewBar_style = 4;
        public static int RoundProgressViewBar_textIsDisplayable = 5;
        public static int RoundProgressViewBar_textTxtColor = 6;
        public static int RoundProgressViewBar_textTxtSize = 7;
        /**
         * VerificationCodeView_icv_et_bg_focus
         */
        public static int[] VerificationCodeView = {
                0x7f0402ac, 0x7f0402ad, 0x7f0402ae, 0x7f0402af,
                0x7f0402b0, 0x7f0402b1, 0x7f0402b2, 0x7f0402b3,
                0x7f0402b4
        };
        public static int VerificationCodeView_icv_et_bg_focus = 0;
        public static int VerificationCodeView_icv_et_bg_normal = 1;
        public static int VerificationCodeView_icv_et_divider_drawable = 2;
        public static int VerificationCodeView_icv_et_number = 3;
        public static int VerificationCodeView_icv_et_pwd = 4;
        public static int VerificationCodeView_icv_et_pwd_radius = 5;
        public static int VerificationCodeView_icv_et_text_color = 6;
        public static int VerificationCodeView_icv_et_text_size = 7;
        public static int VerificationCodeView_icv_et_width = 8;
        /**
         * ZPriceLayout_allSize
         */
        public static int[] ZPriceLayout = {
                0x7f040030, 0x7f0401ba, 0x7f0402ca, 0x7f0402cf,
                0x7f0402d5, 0x7f0402df, 0x7f040441, 0x7f04056e,
                0x7f04059a, 0x7f04060d
        };
        public static int ZPriceLayout_allSize = 0;
        public static int ZPriceLayout_decimalSize = 1;
        public static int ZPriceLayout_integerSize = 2;
        public static int ZPriceLayout_isDecimalPoint = 3;
        public static int ZPriceLayout_isPercentile = 4;
        public static int ZPriceLayout_isThousandth = 5;
        public static int ZPriceLayout_priceSize = 6;
        public static int ZPriceLayout_text = 7;
        public static int ZPriceLayout_textColor = 8;
        public static int ZPriceLayout_unitSize = 9;
        /**
         * ZRoundImageView_allRadius
         */
        public static int[] ZRoundImageView = {
                0x7f04002f, 0x7f040093, 0x7f0402cb, 0x7f0402cd,
                0x7f0402e0, 0x7f04046b, 0x7f0405ed
        };
        public static int ZRoundImageView_allRadius = 0;
        public static int ZRoundImageView_bottomRadius = 1;
        public static int ZRoundImageView_isAllRadius = 2;
        public static int ZRoundImageView_isBottomRadius = 3;
        public static int ZRoundImageView_isTopRadius = 4;
        public static int ZRoundImageView_radiusColor = 5;
        public static int ZRoundImageView_topRadius = 6;
    }

    public static final class xml {
        private xml() {
        }

        public static int keyboard_num_woith_dot = 0x7f150005;
    }
}
